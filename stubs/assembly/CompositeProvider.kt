// Stand-in for the injector's composite provider: gives the values of its parts, in order.
package assembly

import dagger.internal.Provider

class CompositeProvider(@JvmField val kind: Int, vararg parts: Provider<*>) : Provider<List<Any?>> {
    @JvmField val parts: List<Provider<*>> = parts.toList()

    constructor(source: Provider<*>, fallback: Provider<*>, units: Provider<*>) : this(0, source, fallback, units)

    override fun get(): List<Any?> = parts.map { it.get() }
}
