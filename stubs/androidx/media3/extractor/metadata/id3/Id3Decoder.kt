// Stand-in for Media3's Id3Decoder: reads an ID3v2.2-2.4 tag's frames, text frames as strings.
package androidx.media3.extractor.metadata.id3

import androidx.media3.common.Metadata
import java.nio.ByteBuffer

class Id3Decoder(private val filter: FramePredicate) {
    /** Which frames (by id) to decode. */
    fun interface FramePredicate {
        fun evaluate(majorVersion: Int, id: String): Boolean
    }

    /** Decodes the tag in data[0, size); null when it is not an ID3 version 2-4 tag. */
    fun decode(data: ByteArray, size: Int): Metadata? {
        if (size < 10 || String(data, 0, 3, Charsets.ISO_8859_1) != "ID3" || data[3] !in 2..4) return null
        val version = data[3].toInt()
        val buf = ByteBuffer.wrap(data, 10, size - 10)
        fun u8() = buf.get().toInt() and 0xFF
        val frames = LinkedHashMap<String, Any>()
        val idLength = if (version == 2) 3 else 4
        while (buf.remaining() >= idLength * 2 + (if (version == 2) 0 else 2)) {
            val id = String(ByteArray(idLength).also { buf.get(it) }, Charsets.ISO_8859_1)
            // A zero byte where an id belongs starts the padding.
            if (id[0] == '\u0000') break
            // Sizes take 3 bytes in version 2, 4 in version 3, and 4 synchsafe bytes (7 bits each) in version 4.
            var frameSize = 0
            repeat(idLength) { frameSize = if (version == 4) frameSize shl 7 or u8() else frameSize shl 8 or u8() }
            if (version != 2) buf.short
            if (frameSize < 0 || frameSize > buf.remaining()) break
            val body = ByteArray(frameSize).also { buf.get(it) }
            if (!filter.evaluate(version, id)) continue
            frames[id] = if (id[0] == 'T' && frameSize > 0) {
                val charset = when (body[0].toInt()) { 1 -> Charsets.UTF_16; 2 -> Charsets.UTF_16BE; 3 -> Charsets.UTF_8; else -> Charsets.ISO_8859_1 }
                String(body, 1, frameSize - 1, charset).trimEnd('\u0000')
            } else body
        }
        return Metadata(frames)
    }
}
