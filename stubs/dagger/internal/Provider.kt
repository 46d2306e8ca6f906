// Stand-in for Dagger's dagger.internal.Provider, the injector's provider of a value.
package dagger.internal

fun interface Provider<T> {
    fun get(): T
}
