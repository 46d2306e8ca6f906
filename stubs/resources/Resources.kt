// Stand-ins for closable resources, releasable items and a worker that flushes its pending tasks.
package resources

class Resource { var closed = false; fun close() { closed = true } }

class ResourceItem { var released = false; fun release() { released = true } }

class Worker {
    var cancelled = false
    val pending = ArrayDeque<Runnable>()
    fun flushPending() { while (pending.isNotEmpty()) pending.removeFirst().run() }
}
