// Stand-in for an injected component holding a provider (owning library not identified).
package inject

import dagger.internal.Provider

class ProviderHolder(@JvmField val provider: Provider<*>)
