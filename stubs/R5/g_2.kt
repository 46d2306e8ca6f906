// Stand-in for a library value object holding an int (used as a lock).
package R5

class g_2(@JvmField val a: Int)
