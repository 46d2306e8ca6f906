// Stand-in for Media3's PlaylistTimeline: a snapshot of the player's media items, one period each.
package androidx.media3.exoplayer

import android.util.Pair
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.ShuffleOrder

class PlaylistTimeline(holders: List<*>, @JvmField val shuffleOrder: ShuffleOrder) {
    private val uids = holders.toList()
    val periodCount get() = uids.size

    fun isEmpty() = uids.isEmpty()
    fun getUidOfPeriod(index: Int): Any? = uids.getOrNull(index)
    fun getIndexOfPeriod(uid: Any?) = uids.indexOf(uid)

    /**
     * Ignores the projection and fills in only the uid and a default position of 0, unlike Media3,
     * which fills the window from its media.
     */
    fun getWindow(index: Int, window: Timeline.Window, defaultPositionProjectionUs: Long): Timeline.Window {
        window.uid = getUidOfPeriod(index)
        window.defaultPositionUs = 0L
        return window
    }

    fun getPeriodPositionUs(window: Timeline.Window, period: Any?, index: Int, positionUs: Long): Pair<Any?, Long> =
        Pair(getWindow(index, window, 0L).uid, positionUs)
}
