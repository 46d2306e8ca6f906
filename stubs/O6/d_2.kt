// Stand-in for a shrunk library's hex formatter: writes bytes of a long as lowercase hex.
package O6

object d_2 {
    private val HEX = "0123456789abcdef".toByteArray()

    /** Writes bytes startByte until endByte of [value], most significant first, as two hex digits each from destOffset. */
    @JvmStatic fun l(value: Long, dest: ByteArray, destOffset: Int, startByte: Int, endByte: Int) {
        var at = destOffset
        for (i in startByte until endByte) {
            val byte = (value ushr (56 - 8 * i)).toInt() and 0xff
            dest[at++] = HEX[byte shr 4]
            dest[at++] = HEX[byte and 15]
        }
    }
}
