// Stand-in for concurrent-futures' CallbackToFutureAdapter: a Guava future completed through the completer handed to the resolver.
package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

object CallbackToFutureAdapter {
    @JvmStatic
    fun getFuture(resolver: Resolver): ListenableFuture<Any?> {
        val future = SettableFuture.create<Any?>()
        val completer = Completer(future)
        completer.tag = resolver.attachCompleter(completer)
        return future
    }

    fun interface Resolver {
        /** Attaches the completer; returns a label for the future. */
        fun attachCompleter(completer: Completer): Any?
    }

    class Completer(private val future: SettableFuture<Any?>) {
        @JvmField var tag: Any? = null
        fun set(value: Any?): Boolean = future.set(value)
        fun setException(t: Throwable): Boolean = future.setException(t)
    }
}
