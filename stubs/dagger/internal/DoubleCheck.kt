// Stand-in for Dagger's DoubleCheck, the injector's caching provider: asks its source once and keeps the value.
package dagger.internal


class DoubleCheck<T> private constructor(private val source: Provider<T>) : Provider<T> {
    private var done = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    @Synchronized override fun get(): T {
        if (!done) { value = source.get(); done = true }
        return value as T
    }

    companion object {
        @JvmStatic fun <T> provider(source: Provider<T>): Provider<T> = source as? DoubleCheck<T> ?: DoubleCheck(source)
    }
}
