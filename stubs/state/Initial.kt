// Stand-in for a library's initial state (one instance).
package state

class Initial private constructor() : State(0) {
    companion object {
        @JvmField val instance = Initial()
    }
}
