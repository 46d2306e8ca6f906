// Stand-in for Nimbus JOSE+JWT's IntegerUtils, handing on to Guava.
package com.nimbusds.jose.util

object IntegerUtils {
    /** The four big-endian bytes of [value]. */
    @JvmStatic
    fun toBytes(value: Int): ByteArray = com.google.common.primitives.Ints.toByteArray(value)
}
