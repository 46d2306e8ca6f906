// Stand-in for a Compose UI copy of a four-part value (obfuscated name).
package B0

class w_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
