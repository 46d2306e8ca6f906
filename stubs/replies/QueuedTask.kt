// Stand-in for a queued event task: holds its kind, owner and payload.
package replies

class QueuedTask(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {}
}
