// Stand-in for the Kotlin library's internal hex formatter of a Uuid: writes bytes of a long as lowercase hex.
package hex

object HexDigits {
    private val HEX = "0123456789abcdef".toByteArray()

    /** Writes bytes startByte until endByte of [value], most significant first, as two hex digits each from destOffset. */
    @JvmStatic fun formatBytesInto(value: Long, dest: ByteArray, destOffset: Int, startByte: Int, endByte: Int) {
        var at = destOffset
        for (i in startByte until endByte) {
            val byte = (value ushr (56 - 8 * i)).toInt() and 0xff
            dest[at++] = HEX[byte shr 4]
            dest[at++] = HEX[byte and 15]
        }
    }
}
