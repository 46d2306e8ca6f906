// Compose runtime stand-in: Recomposer's shutdown fields (c lock, d runner job, u state, r effect job, e close cause)
package c1

import java.util.concurrent.CancellationException

class B0_2(@JvmField var d: Job?) {
    @JvmField val c = Any()
    @JvmField val u = State(v0_2.Inactive)
    @JvmField var r: Any? = null
    @JvmField var e: Throwable? = null

    // The state flow: k(expect, update) sets the value when expect is null or current.
    class State(@JvmField var value: Any?) {
        fun k(expect: Any?, update: Any?): Boolean {
            if (expect != null && expect != value) return false
            value = update
            return true
        }
    }

    // The runner job, handing on to a kotlinx Job: c cancels it, k adds a completion handler.
    class Job(@JvmField val job: kotlinx.coroutines.Job) {
        fun c(e: CancellationException) = job.cancel(e)

        fun k(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)
    }
}
