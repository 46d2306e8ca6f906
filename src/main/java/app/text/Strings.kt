package app.text

object Strings {
    /** A channel name: [base] followed by [suffix]. */
    @JvmStatic
    fun channelName(base: String, suffix: String) = base + suffix

    /** [prefix] + cause + [middle] + stack trace. */
    @JvmStatic
    fun formatCause(prefix: String, middle: String, stackTrace: String, cause: Throwable?) = prefix + cause + middle + stackTrace
}
