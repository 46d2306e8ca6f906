// Stand-in for a deferred task queued on an executor: holds its kind and target.
package tasks

class DeferredTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {}
}
