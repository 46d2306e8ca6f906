// Stand-in for an audio recording task: config, output factory, pause state, session and encoder.
package recorder

import android.media.MediaFormat
import capture.Command
import capture.Encoder
import encoding.Output
import java.io.FileOutputStream
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

class RecordingConfig(val path: String, val source: Int, val sampleRate: Int, val channels: Int, val chunkSize: Int)

class Created(val output: Any?, val format: Any?)

/** Opens the file output and describes the PCM stream the config records. */
class OutputFactory {
    fun create(config: RecordingConfig, task: RecordingTask) = Created(
        Output(FileOutputStream(config.path)),
        MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, config.sampleRate, config.channels)
    )
}

open class CommandChannel {
    val emitted = ArrayList<Command>()
    open fun emit(command: Command) { emitted.add(command) }
}

class RecordingSession(val channel: CommandChannel) {
    val errors = ArrayList<Exception>()
    fun onError(e: Exception) { errors.add(e) }
}

class RecordingTask(val config: RecordingConfig, val session: RecordingSession, val pauseHandler: Any?) {
    var encoder: Encoder? = null
    val paused = AtomicBoolean()
    val resumeSignal = Semaphore(0)
    val active = AtomicBoolean(true)
    var started = false

    fun factory() = OutputFactory()
    fun isActive() = active.get()
    fun notifyStarted() { started = true }

    fun release(encoder: Encoder?, output: Output?) {
        encoder?.release()
        output?.stop()
    }
}
