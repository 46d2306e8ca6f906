// Stand-in for an audio encoder thread's state: what it encodes, where it writes, and the codec it is given.
package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Looper
import java.io.FileOutputStream
import java.io.OutputStream

class CodecThread(val format: MediaFormat, val codecName: String, val looper: Looper, val source: OutputSource, val request: Request) {
    var bufferScale = 0f
    var codec: MediaCodec? = null
    var output: OutputStream? = null
    var error: Exception? = null
    val freeInputs = ArrayDeque<Int>()

    fun fail(e: Exception) { error = e }

    class Request(val target: String)

    /** Opens the file the encoded stream goes to. */
    open class OutputSource { open fun open(target: String): OutputStream = FileOutputStream(target) }
}
