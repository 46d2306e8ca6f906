// Compose runtime stand-in: a lambda class; kind 4 is the recomposer's runner-job completion handler
package androidx.compose.runtime

import java.util.concurrent.CancellationException

class RecomposerRunnerJobCompletionHandler(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Throwable?) -> Unit {
    // The job has finished: the close cause is the shutdown cause (b), keeping a non-cancellation
    // failure of the job as suppressed, and the recomposer is shut down.
    override fun invoke(t: Throwable?) {
        val recomposer = a as Recomposer
        synchronized(recomposer.stateLock) {
            val cause = b as Throwable?
            if (cause != null && t != null && t !is CancellationException) cause.addSuppressed(t)
            recomposer.closeCause = cause
            recomposer._state.value = Recomposer.State.ShutDown
        }
    }
}
