// Stand-in for a crypto library's byte helpers, handing on to Guava.
package bytes

object Bytes {
    /** Joins the parts in order; null parts are skipped. */
    @JvmStatic
    fun concat(vararg parts: ByteArray?): ByteArray = com.google.common.primitives.Bytes.concat(*parts.filterNotNull().toTypedArray())

    @JvmStatic
    fun slice(bytes: ByteArray, start: Int, length: Int): ByteArray = bytes.copyOfRange(start, start + length)
}
