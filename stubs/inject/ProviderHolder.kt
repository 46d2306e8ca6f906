// Stand-in for an injected component holding a provider (owning library not identified).
package inject

class ProviderHolder(@JvmField val provider: Provider<*>)
