// Stand-in for the media player engine's playlist timeline: a snapshot of the player's media items, one period each.
package player

import android.util.Pair
import common.TimelineWindow

class PlaylistTimeline(holders: List<*>, @JvmField val shuffleOrder: ShuffleOrder) {
    private val uids = holders.toList()
    val size get() = uids.size

    fun isEmpty() = uids.isEmpty()
    fun uidAt(index: Int): Any? = uids.getOrNull(index)
    fun indexOfPeriod(uid: Any?) = uids.indexOf(uid)

    fun fillWindow(index: Int, window: TimelineWindow, defaultPositionProjectionUs: Long): TimelineWindow {
        window.uid = uidAt(index)
        window.defaultPositionUs = 0L
        return window
    }

    fun periodPosition(window: TimelineWindow, period: Any?, index: Int, positionUs: Long): Pair<Any?, Long> =
        Pair(fillWindow(index, window, 0L).uid, positionUs)
}

/** The play order of the items; unshuffled, it only tracks the length. */
class ShuffleOrder(@JvmField val length: Int) {
    fun withRemoved(from: Int, to: Int) = ShuffleOrder(length - (to - from))
}
