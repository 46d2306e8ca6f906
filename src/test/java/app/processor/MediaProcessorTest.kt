/*
 * Drives the media-processing handler end to end through the activity's channel messenger under
 * Robolectric, with shadow extractors serving fake audio and video tracks. Each call sends a
 * processMedia request, then pumps the main looper until the reply completes or a 20 second
 * deadline passes. The tests check that the merged file is the video bytes followed by audio
 * samples scaled per channel, that an image input is first encoded to a temporary video which is
 * then removed, and that an audio path with no registered track answers null.
 */
package app.processor

import android.media.MediaFormat
import android.os.Looper
import channel.Reply
import com.hugei.social.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MediaProcessorTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val cache = activity.cacheDir
    private val videoBytes = ByteArray(64) { it.toByte() }
    private val audio = File(cache, "song.m4a").path

    init {
        // Two stereo frames of 16-bit PCM; Robolectric's default codecs pass bytes through.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(audio), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), pcm(1000, 1000, -2000, 400))
    }

    /**
     * Packs the samples as little-endian 16-bit values, two bytes each, matching the byte layout
     * the extractor serves for the audio track.
     */
    private fun pcm(vararg samples: Int): ByteArray {
        val buffer = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        samples.forEach { buffer.putShort(it.toShort()) }
        return buffer.array()
    }

    private fun video(path: String, bytes: ByteArray) =
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 16, 16), bytes)

    /**
     * The trim window and duration stay fixed; only the paths and the two channel volumes vary
     * between tests.
     */
    private fun process(path: String, audioPath: String, left: Double, right: Double): Reply {
        val args = mapOf("path" to path, "audioPath" to audioPath, "startSec" to 0.0, "endSec" to 5.0,
            "durationSec" to 1.0, "leftVolume" to left, "rightVolume" to right)
        val reply = activity.flutterEngine.messenger.invoke(MainActivity.MEDIA_CHANNEL, "processMedia", args)
        val deadline = System.currentTimeMillis() + 20_000
        // The reply may complete asynchronously, so the loop alternates draining main-looper tasks
        // with short sleeps and stops at whichever comes first, completion or the deadline.
        while (!reply.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(reply.done)
        return reply
    }

    @Test
    fun processMediaMergesVideoWithScaledAudio() {
        val clip = File(cache, "clip.mp4").path
        video(clip, videoBytes)
        val out = process(clip, audio, 0.5, 1.0).value as String
        // The output must be a merged_<digits>.mp4 file directly in the cache directory; the path
        // itself serves as the failure message.
        assertTrue(out, Regex(Regex.escape(cache.path) + "/merged_\\d+\\.mp4").matches(out))
        // With left volume 0.5 and right 1.0, the interleaved samples 1000, 1000, -2000, 400
        // become 500, 1000, -1000, 400: only the left (even) positions are halved.
        assertArrayEquals(videoBytes + pcm(500, 1000, -1000, 400), File(out).readBytes())
    }

    @Test
    fun imageBecomesTemporaryVideoThatIsDeleted() {
        // The extension is upper case in the name, and the test expects the file still to be
        // treated as an image.
        val image = File(cache, "photo.PNG")
        ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", image)
        // The temporary video is registered in advance under the name derived from the image,
        // photo_image.mp4, so the merge step can read it back.
        val temp = File(cache, "photo_image.mp4")
        video(temp.path, videoBytes)
        var frames = 0
        // The encoder counts input buffers that carry data and copies them through, so frames
        // reports how many frames were encoded from the still image.
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(384, 384) { input, output ->
            if (input.hasRemaining()) frames++
            output.put(input)
        })
        val out = process(image.path, audio, 1.0, 1.0).value as String
        // The image is expected to yield 30 encoded frames, and the temporary file must be gone by
        // the time the reply arrives.
        assertEquals(30, frames)
        assertFalse(temp.exists())
        // Both volumes at 1.0 leave the audio samples unchanged.
        assertArrayEquals(videoBytes + pcm(1000, 1000, -2000, 400), File(out).readBytes())
    }

    @Test
    fun missingAudioAnswersNull() {
        val clip = File(cache, "clip.mp4").path
        video(clip, videoBytes)
        assertNull(process(clip, File(cache, "missing.m4a").path, 1.0, 1.0).value)
    }
}
