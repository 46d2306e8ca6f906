// Stand-in for an audio capture encoder: reads PCM chunks from an AudioRecord set up from the config and format.
package capture

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaFormat
import recorder.RecordingConfig

class Encoder(config: RecordingConfig, format: MediaFormat) {
    val recorder = AudioRecord(
        config.source,
        format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
        if (format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        config.chunkSize
    )
    private val buffer = ByteArray(config.chunkSize)
    var released = false

    /** The next chunk the recorder yields, possibly empty. */
    fun readChunk(): ByteArray {
        val n = recorder.read(buffer, 0, buffer.size)
        check(n >= 0) { "AudioRecord read failed: $n" }
        return buffer.copyOf(n)
    }

    fun release() {
        recorder.stop()
        recorder.release()
        released = true
    }
}
