// Stand-in for the shared executors: a background pool and the direct executor.
package executors

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorProvider {
    private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    @JvmStatic fun shared(): Executor = pool
    @JvmStatic fun direct(): Executor = MoreExecutors.directExecutor()
}
