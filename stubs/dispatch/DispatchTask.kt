// Stand-in for a player-internal task by kind.
package dispatch

class DispatchTask(val kind: Int)
