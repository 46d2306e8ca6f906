// Stand-in for the immediate-futures helper: an already finished future.
package futureutil

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object ImmediateFutures {
    @JvmField val DONE: ListenableFuture<*> = Futures.immediateFuture<Any?>(null)
}
