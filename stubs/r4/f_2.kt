// Stand-in for a library's fixed-size pool: holds its capacity.
package r4

class f_2(@JvmField val a: Int)
