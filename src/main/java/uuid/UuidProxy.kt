/*
 * Carries a Uuid's two halves through Java serialization. writeExternal and readExternal move them
 * as two longs in a fixed order, and readResolve turns the filled proxy back into a Uuid.
 */
package uuid

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

internal class UuidProxy(
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmField
    var mostSigBits: Long = 0,
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmField
    var leastSigBits: Long = 0,
) : Externalizable {

    /**
     * Zero halves map to the shared NIL instance rather than a new Uuid.
     */
    @Suppress("unused")
    private fun readResolve(): Any {
        val mostSigBits = mostSigBits
        val leastSigBits = leastSigBits
        return when {
            mostSigBits == 0L && leastSigBits == 0L -> Uuid.NIL
            else -> Uuid(mostSigBits = mostSigBits, leastSigBits = leastSigBits)
        }
    }

    /**
     * Must read in the order writeExternal writes, most significant half first.
     */
    override fun readExternal(input: ObjectInput) {
        mostSigBits = input.readLong()
        leastSigBits = input.readLong()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSigBits)
        output.writeLong(leastSigBits)
    }
}
