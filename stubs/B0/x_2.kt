// Stand-in for a Compose UI value of four parts (obfuscated name).
package B0

class x_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
