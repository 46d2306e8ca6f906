// Stand-in for an encoder's entry scheduler: pending entries delivered in order on flush; credits and gate set by callers.
package encoding

import java.util.concurrent.Semaphore

class Scheduler(private val deliver: (Entry) -> Unit) {
    var closed = false
    val pending = ArrayDeque<Entry>()
    var credits = 0
    var gate: Semaphore? = null

    fun flush() { while (pending.isNotEmpty()) deliver(pending.removeFirst()) }
}
