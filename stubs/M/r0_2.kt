// Stand-in for a normalized point (obfuscated name): x in a, y in b.
package M

class r0_2(@JvmField val a: Float, @JvmField val b: Float)
