/*
 * Checks how a CacheHandler applies a message to a GestureRepository according to its kind, then
 * answers through a MessageReply. Kind 0 removes one strong instance, using the id at index 0 of
 * the arguments, while kind 1 clears every collection. A success is answered as a one-element list
 * holding null. A failure is answered as a three-element list, and the repository is left
 * untouched.
 */
package app.billing

import app.messaging.reply.MessageReply
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheHandlerTest {
    /**
     * Collects the replies in the order they were sent.
     */
    private val replies = ArrayList<Any?>()
    private val reply = object : MessageReply { override fun send(reply: Any?) { replies.add(reply) } }

    @Test
    fun kindZeroRemovesTheNamedInstance() {
        val repo = GestureRepository()
        repo.strongInstances[7L] = "seven"
        repo.strongInstances[8L] = "eight"
        // The argument list holds the id to remove. Id 8 must survive.
        CacheHandler(repo, 0).onMessage(listOf(7L), reply)
        assertEquals(mapOf(8L to "eight"), repo.strongInstances)
        assertEquals(listOf(listOf(null)), replies)
    }

    @Test
    fun otherKindsClearAllFourCollections() {
        val repo = GestureRepository()
        val instance = Any()
        val ref = IdentityWeakRef(instance)
        repo.identifiers[instance] = 1L
        repo.weakInstances[1L] = ref
        repo.strongInstances[2L] = "strong"
        repo.weakReferences[ref] = 1L
        // Clearing reads no arguments, so null arguments are accepted.
        CacheHandler(repo, 1).onMessage(null, reply)
        assertTrue(repo.identifiers.isEmpty() && repo.weakInstances.isEmpty() && repo.strongInstances.isEmpty() && repo.weakReferences.isEmpty())
        assertEquals(listOf(listOf(null)), replies)
    }

    @Test
    fun errorsAreRepliedAsThreeElementLists() {
        val failing = object : GestureRepository() {
            // The ChannelException's code, message and details become the three reply elements,
            // unchanged.
            override fun ensureActive() = throw ChannelException("bad-id", "no such instance", 7L)
        }
        CacheHandler(failing, 0).onMessage(listOf(7L), reply)
        assertEquals(listOf("bad-id", "no such instance", 7L), replies[0])

        val closed = GestureRepository()
        closed.strongInstances[7L] = "kept"
        // A closed repository makes the call fail with IllegalStateException instead of removing
        // anything.
        closed.closed = true
        CacheHandler(closed, 0).onMessage(listOf(7L), reply)
        val error = replies[1] as List<*>
        // For other exceptions, the reply holds the class simple name, the exception's toString,
        // and a cause plus stack trace text.
        assertEquals("IllegalStateException", error[0])
        assertEquals("java.lang.IllegalStateException: GestureRepository has been closed.", error[1])
        assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException"))
        // The failure happens before the removal, so the entry is still there.
        assertEquals("kept", closed.strongInstances[7L])
    }
}
