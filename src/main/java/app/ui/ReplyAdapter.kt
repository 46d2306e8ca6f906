package app.ui

import app.billing.ReplyCallback

/** Kind 13: hands a reply's result on to the wrapped callback [target]. */
class ReplyAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : ReplyCallback {
    override fun invoke(result: Result<Any?>) = (target as ReplyCallback).invoke(result)
}
