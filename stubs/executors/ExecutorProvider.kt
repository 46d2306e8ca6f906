// Stand-in for the shared executors: a background pool.
package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorProvider {
    private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    @JvmStatic fun shared(): Executor = pool
}
