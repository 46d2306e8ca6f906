// Stand-in for androidx's lifecycle DispatchQueue: runnables queued in queue, run by drainQueue().
package androidx.lifecycle

class DispatchQueue {
    var queue: java.util.Queue<Runnable> = java.util.ArrayDeque()
    fun drainQueue() { while (true) (queue.poll() ?: return).run() }
}
