/*
 * Runs one repository operation for each handled channel message and sends exactly one reply list
 * back. Success is a single-null list. Both paths pack failures the same way, separating
 * ChannelException from any other Throwable.
 */
package app.billing

import android.util.Log

import app.messaging.ChannelMessageHandler
import app.messaging.reply.MessageReply
import app.text.Strings

/**
 * Channel handler for [GestureRepository]: kind 0 removes the entry whose
 * identifier is the first message argument, any other kind clears all entries.
 * Errors are replied as a three-element list.
 */
class CacheHandler(
    @JvmField val publisher: GestureRepository,
    @JvmField val kind: Int
) : ChannelMessageHandler {

    override fun onMessage(o: Any?, reply: MessageReply) {
        when (kind) {
            0 -> {
                val repository = publisher
                @Suppress("UNCHECKED_CAST")
                val identifier = (o as List<Any?>)[0] as Long
                var list: List<*>
                try {
                    // ensureActive runs first; if it throws, nothing is removed and the error list
                    // is sent.
                    repository.ensureActive()
                    // Only the strong entry is removed; identifiers and weak entries for the same
                    // id are left as they are.
                    repository.strongInstances.remove(identifier)
                    list = listOf(null)
                } catch (e: Throwable) {
                    // A ChannelException keeps its own code, message and details. Any other
                    // Throwable is described by its simple class name, its toString, and a text
                    // combining its cause and stack trace.
                    if (e is ChannelException) {
                        val message = e.errorMessage
                        val details = e.details
                        list = listOf(e.code, message, details)
                    } else {
                        val cause = e.cause
                        list = listOf(
                            e.javaClass.simpleName,
                            e.toString(),
                            Strings.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(e), cause)
                        )
                    }
                }
                reply.send(list)
                return
            }
            else -> {
                val repository = publisher
                var list: List<*>
                try {
                    // Clears the four collections in this order; if one throws, the ones before it
                    // stay cleared and the error list is sent.
                    repository.identifiers.clear()
                    repository.weakInstances.clear()
                    repository.strongInstances.clear()
                    repository.weakReferences.clear()
                    list = listOf(null)
                } catch (e: Throwable) {
                    if (e is ChannelException) {
                        val message = e.errorMessage
                        val details = e.details
                        list = listOf(e.code, message, details)
                    } else {
                        val cause = e.cause
                        list = listOf(
                            e.javaClass.simpleName,
                            e.toString(),
                            Strings.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(e), cause)
                        )
                    }
                }
                reply.send(list)
                return
            }
        }
    }
}
