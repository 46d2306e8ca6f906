// Stand-in for the player event source: the player whose metadata listeners get.
package player

import androidx.media3.exoplayer.ExoPlayerImpl

class PlayerEventSource(@JvmField val player: ExoPlayerImpl)
