// Stand-in for an injected component holding a provider in d (obfuscated name).
package G

class m0_2(@JvmField val d: inject.Provider<*>)
