// Stand-in for the injector's provider of an absent default value.
package providers

import dagger.internal.Provider

class DefaultProvider private constructor() : Provider<Any?> {
    override fun get(): Any? = null

    companion object {
        @JvmField val instance = DefaultProvider()
    }
}
