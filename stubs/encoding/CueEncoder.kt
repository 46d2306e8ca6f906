// Stand-in for the cue serializer: duration, count, then each cue's text as bytes.
package encoding

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

object CueEncoder {
    @JvmStatic
    fun encode(durationUs: Long, cues: List<*>): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeLong(durationUs)
            out.writeInt(cues.size)
            for (cue in cues) out.writeUTF(cue.toString())
        }
        return bytes.toByteArray()
    }
}
