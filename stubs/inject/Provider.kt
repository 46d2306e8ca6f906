// Stand-in for the injector's provider of a value.
package inject

fun interface Provider<T> {
    fun get(): T
}
