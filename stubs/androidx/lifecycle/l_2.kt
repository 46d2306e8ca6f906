// Stand-in for androidx's lifecycle dispatch queue: runnables queued in M, run by a().
package androidx.lifecycle

class l_2 {
    var M: java.util.Queue<Runnable> = java.util.ArrayDeque()
    fun a() { while (true) (M.poll() ?: return).run() }
}
