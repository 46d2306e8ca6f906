package app.callbacks

import app.billing.ReplyCallback

/** Kind 5: the callback of a call to the Dart side whose reply needs no action. */
class CallbackStub(@JvmField val kind: Int) : ReplyCallback {
    override fun invoke(result: Result<Any?>) {}
}

fun interface SuccessAction {
    fun invoke(result: Any?)
}
