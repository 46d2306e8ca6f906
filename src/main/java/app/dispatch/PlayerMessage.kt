package app.dispatch

/** Receives a player message's type and payload. */
fun interface MessageTarget {
    @Throws(DeliveryException::class)
    fun deliver(type: Int, payload: Any?)
}

/** A message for a target on another thread; finish marks it processed and wakes waiters. */
class PlayerMessage(val target: MessageTarget, val first: Int, val second: Any?) {
    var delivered = false
    var processed = false

    @Synchronized
    fun finish(delivered: Boolean) {
        this.delivered = this.delivered || delivered
        processed = true
        (this as Object).notifyAll()
    }
}
