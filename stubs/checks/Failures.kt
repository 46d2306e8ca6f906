// Stand-in for the runtime's failure reporter: throws IllegalStateException with the message.
package checks

object Failures {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
