// Stand-in for Media3's ExoPlayerImplInternal, the playback thread: records the messages sent to it; resolves the next period.
package androidx.media3.exoplayer

import androidx.media3.common.Timeline

class ExoPlayerImplInternal {
    @JvmField val handler = MessageQueue()

    class MessageQueue {
        @JvmField val sent = ArrayList<List<Any?>>()
        fun obtain(what: Int, arg1: Int, obj: Any?, arg2: Int) = Message(this, listOf(what, arg1, obj, arg2))
    }

    class Message(private val queue: MessageQueue, private val content: List<Any?>) {
        fun send() = queue.sent.add(content)
    }

    companion object {
        /** The first period after [uid] in the old timeline's play order that the new timeline still holds, as its index there; -1 if none. */
        @JvmStatic
        fun resolveSubsequentPeriod(
            window: Timeline.Window, period: Any?, repeatMode: Int, shuffleModeEnabled: Boolean,
            uid: Any?, oldTimeline: PlaylistTimeline, newTimeline: PlaylistTimeline,
        ): Int {
            var i = oldTimeline.getIndexOfPeriod(uid)
            repeat(oldTimeline.periodCount) {
                i = when {
                    i < 0 -> return -1
                    repeatMode == 1 -> i
                    i + 1 < oldTimeline.periodCount -> i + 1
                    repeatMode == 2 -> 0
                    else -> return -1
                }
                val found = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i))
                if (found != -1) return found
            }
            return -1
        }
    }
}
