// Stand-in for the player update listener.
package playback

import common.PlayerUpdate

interface UpdateListener {
    fun onUpdate(update: PlayerUpdate)
}
