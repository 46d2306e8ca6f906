// Stand-in for an injected component holding a provider in h (obfuscated name).
package C

class b0_2(@JvmField val h: inject.Provider<*>)
