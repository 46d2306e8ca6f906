// Stand-in for an encoder output: writes chunks to a stream once started.
package encoding

import java.io.OutputStream

class Output(private val stream: OutputStream) {
    var started = false
    var bytesWritten = 0L

    fun start() { started = true }

    fun write(chunk: ByteArray) {
        check(started) { "Output not started" }
        stream.write(chunk)
        bytesWritten += chunk.size
    }

    fun stop() = stream.close()
}
