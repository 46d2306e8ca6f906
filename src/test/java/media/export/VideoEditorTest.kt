/*
 * Tests the editor channel of MainActivity under Robolectric, with a shadow media extractor that
 * gives input.mp4 one video sample and one audio sample. Calls go through the Flutter messenger,
 * and the main looper is idled until each reply is done. The export tests then read export.mp4
 * from the cache directory, and two tests run TransformTask directly to check its thread check and
 * its cancellation.
 */
package media.export

import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import channel.Reply
import com.hugei.social.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoEditorTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val input = File(activity.cacheDir, "input.mp4")
    private val out = File(activity.cacheDir, "export.mp4")

    @Before
    fun registerVideo() {
        // Tracks are keyed by the file URI string, which has to match what the editor opens from
        // the loaded path; each track holds a single five-byte sample.
        val source = DataSource.toDataSource(Uri.fromFile(input).toString())
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240), "VIDEO".toByteArray())
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), "AUDIO".toByteArray())
    }

    private fun editor(method: String, args: Map<String, Any>): Reply {
        val reply = activity.flutterEngine.messenger.invoke(MainActivity.EDITOR_CHANNEL, method, args)
        // Loops until the reply is done, with no upper bound, and idles the main looper between
        // checks.
        while (!reply.done) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return reply
    }

    private fun export(startMs: Long, endMs: Long, removeAudio: Boolean) =
        editor("exportVideo", mapOf("startMs" to startMs, "endMs" to endMs, "removeAudio" to removeAudio)).value

    @Test
    fun exportsTheClipWithOrWithoutAudio() {
        editor("loadVideo", mapOf("path" to input.path))
        // With removeAudio set, only the video sample is written, so the file reads VIDEO.
        assertEquals(out.absolutePath, export(0, 3000, true))
        assertEquals("VIDEO", out.readText())
        // No end: the full export path; audio kept.
        assertEquals(out.absolutePath, export(0, Long.MIN_VALUE, false))
        // Both five-byte samples are written, and the test does not fix their order, so the chunks
        // are compared as a set.
        assertEquals(setOf("VIDEO", "AUDIO"), out.readText().chunked(5).toSet())
        // Both samples sit at time 0, before this clip.
        export(1000, 3000, false)
        assertEquals(0L, out.length())
    }

    @Test
    fun noVideoOrNoTrackFails() {
        // exportVideo before any loadVideo reports No video loaded; a loaded path that has no
        // tracks fails with EXPORT_FAILED.
        assertEquals("No video loaded", editor("exportVideo", mapOf("startMs" to 0, "endMs" to 3000)).errorMessage)
        editor("loadVideo", mapOf("path" to "/nonexistent/clip.mp4"))
        assertEquals("EXPORT_FAILED", editor("exportVideo", mapOf("startMs" to 0, "endMs" to 1000, "removeAudio" to false)).errorCode)
    }

    @Test
    fun offTheTransformerLooperThrows() {
        val task = TransformTask(input.path, 0, 3000, true, activity, VideoEditor.instance!!, out)
        // runBlocking on Dispatchers.IO runs the task away from the transformer's thread, so run()
        // throws with the message checked below.
        val error = runCatching { runBlocking(Dispatchers.IO) { task.run() } }.exceptionOrNull()
        assertEquals(IllegalStateException::class.java, error?.javaClass)
        assertEquals("Transformer is accessed on the wrong thread.", error?.message)
    }

    @Test
    fun cancellingClearsTheTransformerAndStopsTheExport() {
        val editor = VideoEditor.instance!!
        runBlocking {
            // yield lets the launched export start and set editor.transformer before the check;
            // after cancel, the transformer must be cleared by the time runBlocking returns.
            val export = launch { TransformTask(input.path, 0, 3000, true, activity, editor, out).run() }
            yield()
            assertNotNull(editor.transformer)
            export.cancel()
        }
        assertNull(editor.transformer)
        // The looper is idled repeatedly so that any work posted late still runs, and yet no
        // export file appears.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertFalse(out.exists())
    }
}
