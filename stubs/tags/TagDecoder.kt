// Stand-in for a media library's ID3 decoder: reads an ID3v2.2-2.4 tag's frames, text frames as strings.
package tags

import filter.FrameFilter
import java.nio.ByteBuffer
import media.TagMetadata

class TagDecoder(private val filter: FrameFilter) {
    /** Decodes the tag in data[0, size); null when it is not an ID3 version 2-4 tag. */
    fun decode(data: ByteArray, size: Int): TagMetadata? {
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
            if (!filter.accept(version, id)) continue
            frames[id] = if (id[0] == 'T' && frameSize > 0) {
                val charset = when (body[0].toInt()) { 1 -> Charsets.UTF_16; 2 -> Charsets.UTF_16BE; 3 -> Charsets.UTF_8; else -> Charsets.ISO_8859_1 }
                String(body, 1, frameSize - 1, charset).trimEnd('\u0000')
            } else body
        }
        return TagMetadata(frames)
    }
}
