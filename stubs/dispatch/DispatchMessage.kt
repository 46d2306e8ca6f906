// Stand-in for a player-internal message by kind.
package dispatch

class DispatchMessage(val kind: Int)
