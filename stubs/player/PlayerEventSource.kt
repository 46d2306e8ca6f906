// Stand-in for the player event source: the player whose metadata listeners get.
package player

class PlayerEventSource(@JvmField val player: PlayerImpl)
