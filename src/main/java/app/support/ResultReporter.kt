package app.support

import app.billing.Replies
import app.billing.ReplyCallback

object ResultReporter {
    /** Completes [callback] with [error] as its failure. */
    @JvmStatic
    fun reportError(callback: ReplyCallback, error: Throwable) = Replies.fail(error, callback)
}
