// Stand-in for Media3's MediaMetricsListener: the pending player error, frame counts and I/O error type that listener events update.
package androidx.media3.exoplayer.analytics

import androidx.media3.common.PlaybackException

class MediaMetricsListener {
    @JvmField var pendingPlayerError: PlaybackException? = null
    @JvmField var droppedFrames = 0
    @JvmField var playedFrames = 0
    @JvmField var ioErrorType = 0
}
