// Stand-in for a counting lock: pending count, closed flag, failure, and completion that wakes waiters.
package locks

class CounterLock(var pending: Long) {
    val lock = Object()
    var closed = false
    var failure: Throwable? = null
    var completions = 0

    fun complete() = synchronized(lock) { completions++; lock.notifyAll() }
}
