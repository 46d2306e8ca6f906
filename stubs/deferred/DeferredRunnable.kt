// Stand-in for a deferred camera step: kind 18 finishes the runtime shutdown by completing its completer.
package deferred

import androidx.concurrent.futures.CallbackToFutureAdapter

class DeferredRunnable(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        if (kind == 18) (b as CallbackToFutureAdapter.Completer).set(null)
    }
}
