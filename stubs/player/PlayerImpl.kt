// Stand-in for the media player engine's player (Media3's ExoPlayerImpl): keeps its media items, play flag, repeat mode and state on its own thread; renders nothing.
package player

import android.content.Context
import android.os.Looper
import android.util.Pair
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import common.MediaInfo
import common.PlayerBase
import common.TimelineWindow
import media.TimeUtil
import mediasource.MediaSourceFactory

/** One media item the player holds; the holder itself is its period's uid. */
class MediaHolder(@JvmField val url: String)

/** The player's state: timeline, current item, position and playback state (1 idle, 2 buffering, 3 ready, 4 ended). */
data class PlaybackInfo(val timeline: PlaylistTimeline, val index: Int, val positionMs: Long, val playbackState: Int) {
    val periodId get() = PeriodId(timeline.uidAt(index))
}

data class PeriodId(val uid: Any?)

class PlayerImpl(
    @JvmField val context: Context,
    @JvmField val mediaSourceFactory: MediaSourceFactory?,
    @JvmField val loadControl: DefaultLoadControl?,
) : PlayerBase(), ExoPlayer {
    private val looper = Looper.myLooper() ?: Looper.getMainLooper()
    @JvmField val holders = ArrayList<MediaHolder>()
    @JvmField var shuffleOrder = ShuffleOrder(0)
    @JvmField var state = PlaybackInfo(PlaylistTimeline(holders, shuffleOrder), -1, 0L, 1)
    @JvmField var pendingOperations = 0
    @JvmField val window = TimelineWindow()
    @JvmField val period = Any()
    @JvmField var repeatMode = 0
    @JvmField var shuffleModeEnabled = false
    @JvmField var playWhenReady = false
    @JvmField val internals = PlayerInternals()
    @JvmField var mediaInfo = MediaInfo()

    fun checkThread() = check(Looper.myLooper() == looper) { "Player is accessed on the wrong thread." }

    /** Nothing is pending on the playback thread of this stand-in. */
    fun syncState() {}

    fun currentIndex(s: PlaybackInfo) = s.index
    fun contentPositionMs(s: PlaybackInfo) = s.positionMs
    fun positionUs(s: PlaybackInfo) = TimeUtil.msToUs(s.positionMs)

    fun positionPair(timeline: PlaylistTimeline, index: Int, positionMs: Long): Pair<Any?, Long> =
        Pair(timeline.uidAt(index), TimeUtil.msToUs(positionMs))

    fun applyTimeline(s: PlaybackInfo, timeline: PlaylistTimeline, pair: Pair<*, *>) =
        s.copy(timeline = timeline, index = timeline.indexOfPeriod(pair.first), positionMs = TimeUtil.usToMs(pair.second as Long))

    fun publishState(
        s: PlaybackInfo, timelineChangeReason: Int, positionDiscontinuity: Boolean, discontinuityReason: Int,
        discontinuityPositionUs: Long, transitionReason: Int, repeatCurrentItem: Boolean,
    ) {
        state = s
    }

    fun setPlaying(play: Boolean) {
        checkThread()
        playWhenReady = play
    }

    override fun isPlaying() = playWhenReady && state.playbackState == 3

    override fun setRepeatMode(repeatMode: Int) {
        checkThread()
        this.repeatMode = repeatMode
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) = setPlaying(playWhenReady)

    /** Replaces the playlist with the one item; a player already prepared is ready with it at once (nothing to load here). */
    override fun setMediaItem(url: String) {
        checkThread()
        holders.clear()
        holders.add(MediaHolder(url))
        shuffleOrder = ShuffleOrder(1)
        state = PlaybackInfo(PlaylistTimeline(holders, shuffleOrder), 0, 0L, if (state.playbackState == 1) 1 else 3)
    }

    override fun prepare() {
        checkThread()
        if (state.playbackState == 1) state = state.copy(playbackState = if (holders.isEmpty()) 4 else 3)
    }

    companion object {
        @JvmStatic
        fun withState(s: PlaybackInfo, playbackState: Int) = s.copy(playbackState = playbackState)
    }
}
