/*
 * Keeps outputs registered through addOutput in a list guarded by a lock, and later tears them
 * down. releaseAll clears each stream's surface on its graph, closes its DeferrableSurface and
 * empties the list, and releaseSurface closes one surface. The same entries list also serves a
 * second use: addKeyValue appends "label=value" strings, and toString joins them under the owner's
 * class name.
 */
package app.bridge

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.core.impl.DeferrableSurface
import java.util.ArrayList

class OutputCollector private constructor(val type: Int, val lock: Any) : OutputCallbacks {
    // ConfiguredOutput entries, or "label=value" strings when describing lock's class
    val entries = ArrayList<Any>()

    /**
     * This is type 0, with a fresh private object as its lock, so only this collector synchronizes
     * on it.
     */
    constructor() : this(0, Any())

    /**
     * This is type 1: owner is both the lock used by add and release and the source of the class
     * name in toString.
     */
    constructor(owner: Any) : this(1, owner)

    override fun addOutput(streamId: Int, deferrableSurface: DeferrableSurface, graph: CameraGraph) {
        synchronized(lock) { entries.add(ConfiguredOutput(streamId, deferrableSurface, graph)) }
    }

    override fun releaseAll() {
        synchronized(lock) {
            for (entry in entries as MutableCollection<ConfiguredOutput>) {
                // The stream's surface on the graph is set to null before the DeferrableSurface
                // itself is closed.
                entry.graph.setSurface(entry.streamId, null)
                entry.deferrableSurface.close()
            }
            entries.clear()
        }
    }

    override fun releaseSurface(surface: DeferrableSurface) {
        synchronized(lock) {
            for (entry in entries as MutableIterable<ConfiguredOutput>) {
                // Matching uses ==, and the matched entry stays in entries, so it is still visited
                // by a later releaseAll.
                if (entry.deferrableSurface == surface) surface.close()
            }
        }
    }

    override fun toString(): String {
        // A type 0 collector falls back to Object.toString.
        if (type != 1) return super.toString()
        val sb = StringBuilder(100).append(lock.javaClass.simpleName).append('{')
        // With owner class Foo and labels a=1 and b=2, this gives "Foo{a=1, b=2}", and with no
        // entries it gives "Foo{}".
        for (i in 0 until entries.size) {
            sb.append(entries[i] as String)
            if (i < entries.size - 1) sb.append(", ")
        }
        sb.append('}')
        return sb.toString()
    }

    /**
     * A null value is written as "label=null" by the string template.
     */
    fun addKeyValue(value: Any?, label: String) {
        entries.add("$label=$value")
    }
}
