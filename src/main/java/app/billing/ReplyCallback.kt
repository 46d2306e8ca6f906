package app.billing

/** Receives the outcome of a call answered to the Dart side: a value or a failure. */
fun interface ReplyCallback {
    fun invoke(result: Result<Any?>)
}
