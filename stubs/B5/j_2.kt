// Stand-in for a value of three 32-bit parts J, K, L (obfuscated name).
package B5

class j_2(@JvmField val J: Int, @JvmField val K: Int, @JvmField val L: Int)
