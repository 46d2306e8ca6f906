// Stand-in for a library's active state at a level.
package state

open class Active(level: Int) : State(level)
