// Stand-in for the media player's playback controller: an executor that queues its tasks, position and release state.
package playback

import java.util.concurrent.Executor

open class PlaybackController {
    @JvmField val queued = ArrayList<Runnable>()
    @JvmField var executor: Executor = Executor { queued.add(it) }
    @JvmField var atStart = false
    @JvmField var position = 0L
    @JvmField var released = false
    @JvmField var lastUpdate: Any? = null
    open fun handleRelease() { released = true }
}
