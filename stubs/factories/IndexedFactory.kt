// Stand-in for the injector's factory by index: index 6 gives the context's connectivity service, others the context.
package factories

import android.content.Context
import android.net.ConnectivityManager
import dagger.internal.Provider

class IndexedFactory(@JvmField val index: Int, @JvmField val source: Provider<out Context>) : Provider<Any?> {
    override fun get(): Any? = source.get().let { if (index == 6) it.getSystemService(ConnectivityManager::class.java) else it }
}
