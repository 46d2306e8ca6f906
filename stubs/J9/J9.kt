// Stand-in for Guava's future and callback listener under shrunk names: hands on to Guava's SettableFuture.
package J9

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

class B_2 {
    @JvmField val f: SettableFuture<Any?> = SettableFuture.create()
    fun b(listener: Runnable, executor: Executor) = f.addListener(listener, executor)
}

/** Kind 0: hands the completed future's value or failure to the callback. */
class r_2(kind: Int, private val future: B_2, private val callback: FutureCallback<Any?>) : Runnable {
    override fun run() {
        val value = try { Futures.getDone(future.f) } catch (e: ExecutionException) { return callback.onFailure(e.cause ?: e) }
        callback.onSuccess(value)
    }
}
