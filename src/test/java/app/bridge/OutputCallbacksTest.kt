/*
 * Checks the NoOpOutputCallbacks modes for activity, priority and point mirroring, and an
 * OutputCollector that detaches and releases camera outputs and describes key-value pairs. Graph
 * and Surface log their calls to one shared list, so a single list shows the sequence of effects.
 */
package app.bridge

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.core.MeteringPoint
import androidx.camera.core.impl.DeferrableSurface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OutputCallbacksTest {
    private val log = ArrayList<String>()
    /**
     * The inner class writes to the test's log; each setSurface call is logged as a detach.
     */
    private inner class Graph : CameraGraph() { override fun setSurface(streamId: Int, surface: Any?) { log.add("detach $streamId") } }
    private inner class Surface(val name: String) : DeferrableSurface() { override fun close() { log.add("release $name") } }

    @Test fun noOpModesDecideActivityPriorityAndMirror() {
        val p = MeteringPoint(0.25f, 0.5f)
        with(NoOpOutputCallbacks) {
            assertEquals(listOf(false, true, 1, 2), listOf(MODE_6.isActive, MODE_5.isActive, MODE_0.priority, MODE_8.priority))
            // MODE_1 with argument 1 mirrors x (0.25 becomes 0.75) and leaves y alone. With
            // argument 0 it does not mirror, and MODE_2 never does.
            assertEquals(listOf(0.75f, 0.5f, 0.25f, 0.25f), listOf(MODE_1.transformPoint(p, 1).x, MODE_1.transformPoint(p, 1).y,
                MODE_1.transformPoint(p, 0).x, MODE_2.transformPoint(p, 1).x))
        }
    }

    @Test fun collectorReleasesAndDescribes() {
        val collector = OutputCollector()
        val s1 = Surface("s1"); val s2 = Surface("s2"); val graph = Graph()
        collector.addOutput(1, s1, graph)
        collector.addOutput(2, s2, graph)
        // releaseSurface releases only the given surface and does not detach it from the graph.
        collector.releaseSurface(s2)
        // releaseAll detaches each stream, then releases its surface, in the order outputs were
        // added. It releases s2 again even though s2 was already released.
        collector.releaseAll()
        // The second call adds nothing to the log, so the first call emptied the collector.
        collector.releaseAll()
        assertEquals(listOf("release s2", "detach 1", "release s1", "detach 2", "release s2"), log)
        // The owner's simple class name becomes the prefix of the description.
        val owned = OutputCollector(this)
        // The value comes first and the key second, so this adds a=3.
        owned.addKeyValue(3, "a")
        owned.addKeyValue(null, "b")
        assertEquals("OutputCallbacksTest{a=3, b=null}", owned.toString())
        // The stream id is printed wrapped as StreamId(value=7).
        assertEquals("ConfiguredOutput(streamId=StreamId(value=7), deferrableSurface=$s1, graph=$graph)", ConfiguredOutput(7, s1, graph).toString())
    }
}
