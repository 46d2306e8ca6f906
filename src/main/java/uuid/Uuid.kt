/*
 * Holds a 128-bit identifier as two signed longs and gives it value equality, unsigned ordering
 * and the dashed hex text form. Java serialization never writes the object directly: writeReplace
 * hands the stream a UuidProxy, and readObject rejects any stream that carries Uuid's own fields.
 */
package uuid

import hex.HexDigits

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

internal class Uuid(
    internal val mostSigBits: Long,
    internal val leastSigBits: Long,
) : Comparable<Uuid>, Serializable {

    /**
     * Serialization writes a UuidProxy in place of this object, so the stream holds only the two
     * longs in the proxy's format.
     */
    private fun writeReplace(): Any = UuidProxy(mostSigBits = mostSigBits, leastSigBits = leastSigBits)

    /**
     * Rejects data written as a plain Uuid; data written through writeReplace comes back through
     * UuidProxy.readResolve instead.
     */
    private fun readObject(@Suppress("UNUSED_PARAMETER") stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    override operator fun compareTo(other: Uuid): Int {
        val msb1 = mostSigBits
        val msb2 = other.mostSigBits
        // Both halves compare as unsigned values. Xor with Long.MIN_VALUE flips the sign bit so
        // that signed compareTo gives unsigned order. For example, -1 becomes Long.MAX_VALUE and 0
        // becomes Long.MIN_VALUE, so -1 sorts after 0. The low half decides only on a tie.
        return when {
            msb1 == msb2 -> {
                val lsb1 = leastSigBits
                val lsb2 = other.leastSigBits
                (lsb1 xor Long.MIN_VALUE).compareTo(lsb2 xor Long.MIN_VALUE)
            }

            else -> (msb1 xor Long.MIN_VALUE).compareTo(msb2 xor Long.MIN_VALUE)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        val msb1 = mostSigBits
        val msb2 = other.mostSigBits
        when (msb1 == msb2) {
            false -> return false
            true -> {}
        }
        val lsb1 = leastSigBits
        val lsb2 = other.leastSigBits
        return lsb1 == lsb2
    }

    /**
     * Equal ids have equal halves and so the same xor, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int = (mostSigBits xor leastSigBits).hashCode()

    override fun toString(): String {
        // Hex groups 8-4-4-4-12 separated by dashes
        val buf = ByteArray(36)
        HexDigits.formatBytesInto(mostSigBits, buf, 0, 0, 4)
        buf[8] = '-'.code.toByte()
        HexDigits.formatBytesInto(mostSigBits, buf, 9, 4, 6)
        buf[13] = '-'.code.toByte()
        HexDigits.formatBytesInto(mostSigBits, buf, 14, 6, 8)
        buf[18] = '-'.code.toByte()
        HexDigits.formatBytesInto(leastSigBits, buf, 19, 0, 2)
        buf[23] = '-'.code.toByte()
        HexDigits.formatBytesInto(leastSigBits, buf, 24, 2, 8)

        // The 36 bytes are hex digits or dashes, so decoding as US-ASCII gives one character per
        // byte.
        return buf.toString(Charsets.US_ASCII)
    }

    companion object {
        internal val NIL: Uuid = Uuid(0, 0)
    }
}
