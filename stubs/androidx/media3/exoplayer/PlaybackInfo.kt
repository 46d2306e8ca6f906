// Stand-in for Media3's PlaybackInfo: timeline, current item, position and playback state (1 idle, 2 buffering, 3 ready, 4 ended).
package androidx.media3.exoplayer

import androidx.media3.exoplayer.source.MediaSource

data class PlaybackInfo(val timeline: PlaylistTimeline, val index: Int, val positionMs: Long, val playbackState: Int) {
    val periodId get() = MediaSource.MediaPeriodId(timeline.getUidOfPeriod(index))
}
