// Stand-in for the player's running playback statistics that listener events update.
package analytics

import common.PlaybackFailure

class PlaybackStats {
    @JvmField var failure: PlaybackFailure? = null
    @JvmField var droppedCount = 0
    @JvmField var renderedCount = 0
    @JvmField var dataType = 0
}
