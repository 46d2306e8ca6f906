// Stand-in for a Compose UI value with an offset (obfuscated name).
package N0

class D0_2(@JvmField val a: D0.z0_2, @JvmField val b: Float)
