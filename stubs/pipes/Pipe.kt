// Stand-in for a pipe: queued items handed to its sink when drained.
package pipes

class Pipe(private val sink: (Any?) -> Unit) {
    val queue = ArrayDeque<Any?>()
    fun drain() { while (queue.isNotEmpty()) sink(queue.removeFirst()) }
}
