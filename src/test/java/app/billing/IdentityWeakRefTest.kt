/*
 * Shows that IdentityWeakRef compares referents by identity, not by equals. It caches the
 * referent's identity hash, so the hash stays the same after clear() and the ref can still be
 * found as a map key once its referent is gone.
 */
package app.billing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class IdentityWeakRefTest {
    @Test
    fun equalByIdentityWithAHashThatOutlivesTheReferent() {
        val value = StringBuilder("a")
        val ref = IdentityWeakRef(value)
        assertEquals(ref, IdentityWeakRef(value))
        // An equal-content StringBuilder is a different object, so the refs differ.
        assertNotEquals(ref, IdentityWeakRef(StringBuilder("a")))
        assertEquals(System.identityHashCode(value), ref.hashCode())
        ref.clear()
        assertEquals(System.identityHashCode(value), ref.hashCode())
        // Once cleared, the ref equals only itself, even though other refs to the same object
        // still exist.
        assertEquals(ref, ref)
        assertNotEquals(ref, IdentityWeakRef(value))
    }
}
