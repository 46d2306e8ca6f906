/*
 * Checks Uuid's dashed hex text, its equality and hash, the unsigned ordering of each half, and
 * serialization through a proxy. roundTrip writes a value with a stream from the given factory and
 * reads it back, so one test can swap in a stream that replaces the proxy.
 */
package uuid

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The literal exceeds Long.MAX_VALUE, so toLong keeps its bits as a negative Long.
 */
private val LSB = 0xa456426614174000uL.toLong()

class UuidTest {
    private fun roundTrip(value: Any, out: (ByteArrayOutputStream) -> ObjectOutputStream = ::ObjectOutputStream): Any {
        val bytes = ByteArrayOutputStream()
        out(bytes).use { it.writeObject(value) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject()
    }

    @Test
    fun formatsComparesAndSerializes() {
        val uuid = Uuid(0x123e4567e89b12d3, LSB)
        assertEquals("123e4567-e89b-12d3-a456-426614174000", uuid.toString())
        assertEquals(uuid, Uuid(0x123e4567e89b12d3, LSB))
        assertEquals(uuid.hashCode(), Uuid(0x123e4567e89b12d3, LSB).hashCode())
        assertNotEquals(uuid, Uuid(0x123e4567e89b12d3, 0))
        // Unsigned: a set top bit sorts last, in either half.
        assertTrue(Uuid(Long.MIN_VALUE, 0) > Uuid(Long.MAX_VALUE, 0))
        assertTrue(Uuid(1, -1) > Uuid(1, 1))
        assertEquals(uuid, roundTrip(uuid))
        // An all-zero value reads back as the shared NIL instance.
        assertSame(Uuid.NIL, roundTrip(Uuid(0, 0)))
    }

    @Test
    fun streamHoldingUuidItselfIsRejected() {
        val uuid = Uuid(1, 2)
        val error = assertThrows(InvalidObjectException::class.java) {
            roundTrip(uuid) { bytes ->
                object : ObjectOutputStream(bytes) {
                    init { enableReplaceObject(true) }
                    // Putting the Uuid back in place of its proxy writes a raw Uuid, which reading
                    // must refuse.
                    override fun replaceObject(obj: Any?) = if (obj is UuidProxy) uuid else obj
                }
            }
        }
        assertEquals("Deserialization is supported via proxy only", error.message)
    }
}
