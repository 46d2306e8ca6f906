package app.billing

/** The callback that receives a billing call's result. */
typealias ResultCallback = ReplyCallback
