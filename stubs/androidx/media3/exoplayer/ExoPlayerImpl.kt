// Stand-in for Media3's ExoPlayerImpl: keeps its media items, play flag, repeat mode and state on its own thread; renders nothing.
package androidx.media3.exoplayer

import android.content.Context
import android.os.Looper
import android.util.Pair
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.ShuffleOrder
import mediasource.MediaSourceFactory

class ExoPlayerImpl(
    @JvmField val context: Context,
    @JvmField val mediaSourceFactory: MediaSourceFactory?,
    @JvmField val loadControl: DefaultLoadControl?,
) : BasePlayer(), ExoPlayer {
    private val looper = Looper.myLooper() ?: Looper.getMainLooper()
    @JvmField val mediaSourceHolderSnapshots = ArrayList<MediaSourceHolderSnapshot>()
    @JvmField var shuffleOrder = ShuffleOrder(0)
    @JvmField var playbackInfo = PlaybackInfo(PlaylistTimeline(mediaSourceHolderSnapshots, shuffleOrder), -1, 0L, 1)
    @JvmField var pendingOperationAcks = 0
    @JvmField val window = Timeline.Window()
    @JvmField val period = Any()
    @JvmField var repeatMode = 0
    @JvmField var shuffleModeEnabled = false
    @JvmField var playWhenReady = false
    @JvmField val internalPlayer = ExoPlayerImplInternal()
    @JvmField var mediaMetadata = MediaMetadata()

    fun verifyApplicationThread() = check(Looper.myLooper() == looper) { "Player is accessed on the wrong thread." }

    /** Nothing is pending on the playback thread of this stand-in. */
    fun syncState() {}

    fun getCurrentWindowIndexInternal(s: PlaybackInfo) = s.index
    fun getContentPositionInternal(s: PlaybackInfo) = s.positionMs
    fun getCurrentPositionUsInternal(s: PlaybackInfo) = Util.msToUs(s.positionMs)

    fun getPeriodPositionUsOrMaskWindowPosition(timeline: PlaylistTimeline, index: Int, positionMs: Long): Pair<Any?, Long> =
        Pair(timeline.getUidOfPeriod(index), Util.msToUs(positionMs))

    fun maskTimelineAndPosition(s: PlaybackInfo, timeline: PlaylistTimeline, pair: Pair<*, *>) =
        s.copy(timeline = timeline, index = timeline.getIndexOfPeriod(pair.first), positionMs = Util.usToMs(pair.second as Long))

    fun updatePlaybackInfo(
        s: PlaybackInfo, timelineChangeReason: Int, positionDiscontinuity: Boolean, discontinuityReason: Int,
        discontinuityPositionUs: Long, transitionReason: Int, repeatCurrentItem: Boolean,
    ) {
        // Only stores the new info and ignores every reason and discontinuity argument, whereas
        // Media3 also notifies its listeners of the changes.
        playbackInfo = s
    }

    fun setPlaying(play: Boolean) {
        verifyApplicationThread()
        playWhenReady = play
    }

    override fun isPlaying() = playWhenReady && playbackInfo.playbackState == 3

    override fun setRepeatMode(repeatMode: Int) {
        verifyApplicationThread()
        this.repeatMode = repeatMode
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) = setPlaying(playWhenReady)

    /** Replaces the playlist with the one item; a player already prepared is ready with it at once (nothing to load here). */
    override fun setMediaItem(url: String) {
        verifyApplicationThread()
        mediaSourceHolderSnapshots.clear()
        mediaSourceHolderSnapshots.add(MediaSourceHolderSnapshot(url))
        shuffleOrder = ShuffleOrder(1)
        playbackInfo = PlaybackInfo(PlaylistTimeline(mediaSourceHolderSnapshots, shuffleOrder), 0, 0L, if (playbackInfo.playbackState == 1) 1 else 3)
    }

    override fun prepare() {
        verifyApplicationThread()
        // Jumps straight to ready (3), or to ended (4) with no items, whereas Media3 moves to
        // buffering and becomes ready only once the media loads.
        if (playbackInfo.playbackState == 1) playbackInfo = playbackInfo.copy(playbackState = if (mediaSourceHolderSnapshots.isEmpty()) 4 else 3)
    }

    /** One media item the player holds; the holder itself is its period's uid. */
    class MediaSourceHolderSnapshot(@JvmField val url: String)

    companion object {
        @JvmStatic
        fun withState(s: PlaybackInfo, playbackState: Int) = s.copy(playbackState = playbackState)
    }
}
