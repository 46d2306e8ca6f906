// Stand-in for a library's settled (final) state.
package state

class Settled(level: Int) : State(level)
