// Stand-in for Media3's CueEncoder: duration, count, then each cue's text as bytes.
package androidx.media3.extractor.text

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
