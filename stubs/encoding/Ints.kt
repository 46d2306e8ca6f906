// Stand-in for a crypto library's int helpers, handing on to Guava.
package encoding

object Ints {
    /** The four big-endian bytes of [value]. */
    @JvmStatic
    fun toBytes(value: Int): ByteArray = com.google.common.primitives.Ints.toByteArray(value)
}
