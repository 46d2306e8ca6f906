// Stand-in for the injector's caching provider: asks its source once and keeps the value.
package inject

class CachedProvider<T> private constructor(private val source: Provider<T>) : Provider<T> {
    private var done = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    @Synchronized override fun get(): T {
        if (!done) { value = source.get(); done = true }
        return value as T
    }

    companion object {
        @JvmStatic fun <T> of(source: Provider<T>): Provider<T> = source as? CachedProvider<T> ?: CachedProvider(source)
    }
}
