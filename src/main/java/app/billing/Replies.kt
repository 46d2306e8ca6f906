package app.billing

/** Completes reply callbacks with a value or a failure. */
object Replies {
    @JvmStatic
    fun succeed(value: Any?, callback: ReplyCallback) = callback.invoke(Result.success(value))

    @JvmStatic
    fun fail(e: Throwable, callback: ReplyCallback) = callback.invoke(Result.failure(e))
}
