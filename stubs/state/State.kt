// Stand-in for a library's progress state, ranked by level.
package state

abstract class State(@JvmField val level: Int)
