// Stand-in for a shrunk library's static helper: completes a reply callback with a value.
package com.facebook.imagepipeline.nativecode

import app.billing.Replies
import app.billing.ReplyCallback

object b_2 {
    @JvmStatic
    fun l(callback: ReplyCallback, value: Any?) = Replies.succeed(value, callback)
}
