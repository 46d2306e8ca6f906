// Stand-in for the player's load event info.
package loading

class LoadInfo(@JvmField val dataType: Int)
