// Stand-in for a library's fixed-size pool (library type not identified): holds its capacity.
package pools

class FixedSizePool(@JvmField val capacity: Int)
