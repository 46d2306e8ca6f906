// Stand-in for the callback-to-future adapter: a Guava future completed through the completer handed to the resolver.
package concurrent

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import futureadapter.FutureCompleter
import futureadapter.FutureResolver

object FutureFactory {
    @JvmStatic
    fun create(resolver: FutureResolver): ListenableFuture<Any?> {
        val future = SettableFuture.create<Any?>()
        val completer = FutureCompleter(future)
        completer.tag = resolver.onShutdown(completer)
        return future
    }
}
