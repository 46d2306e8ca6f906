package app.threading

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object ExecutorProvider {
    /** Runs each task at once on the calling thread. */
    @JvmStatic
    fun defaultExecutor(): Executor = MoreExecutors.directExecutor()
}
