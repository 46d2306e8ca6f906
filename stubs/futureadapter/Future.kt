// Stand-in for the callback-to-future adapter's completer and resolver.
package futureadapter

import com.google.common.util.concurrent.SettableFuture

fun interface FutureResolver {
    /** Attaches the completer; returns a label for the future. */
    fun onShutdown(reason: FutureCompleter): Any?
}

class FutureCompleter(private val future: SettableFuture<Any?>) {
    @JvmField var tag: Any? = null
    fun set(value: Any?): Boolean = future.set(value)
    fun setException(t: Throwable): Boolean = future.setException(t)
}
