// Stand-in for Nimbus JOSE+JWT's ByteUtils, handing on to Guava.
package com.nimbusds.jose.util

object ByteUtils {
    /** Joins the parts in order; null parts are skipped. */
    @JvmStatic
    fun concat(vararg parts: ByteArray?): ByteArray = com.google.common.primitives.Bytes.concat(*parts.filterNotNull().toTypedArray())

    @JvmStatic
    fun subArray(bytes: ByteArray, start: Int, length: Int): ByteArray = bytes.copyOfRange(start, start + length)
}
