// Stand-in for an encoder thread's codec callback: queues free inputs, writes encoded output, reports errors.
package codec

import android.media.MediaCodec
import android.media.MediaFormat

class CodecCallback(private val owner: CodecThread) : MediaCodec.Callback() {
    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) { owner.freeInputs.add(index) }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        val buffer = codec.getOutputBuffer(index)!!
        val bytes = ByteArray(info.size)
        buffer.position(info.offset)
        buffer.get(bytes)
        owner.output?.write(bytes)
        codec.releaseOutputBuffer(index, false)
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) = owner.fail(e)

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {}
}
