package dispatch

import android.media.metrics.PlaybackSession

/** Reports playback errors, metrics and states to the platform's metrics session. */
class PlaybackReporter(val metrics: PlaybackSession)
