// Stand-in for a library's cleared state.
package state

class Cleared : State(0)
