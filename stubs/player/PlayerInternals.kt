// Stand-in for the media player engine's playback thread: records the messages sent to it; resolves the next period.
package player

import common.TimelineWindow

class PlayerInternals {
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
        fun nextPeriodIndex(
            window: TimelineWindow, period: Any?, repeatMode: Int, shuffleModeEnabled: Boolean,
            uid: Any?, oldTimeline: PlaylistTimeline, newTimeline: PlaylistTimeline,
        ): Int {
            var i = oldTimeline.indexOfPeriod(uid)
            repeat(oldTimeline.size) {
                i = when {
                    i < 0 -> return -1
                    repeatMode == 1 -> i
                    i + 1 < oldTimeline.size -> i + 1
                    repeatMode == 2 -> 0
                    else -> return -1
                }
                val found = newTimeline.indexOfPeriod(oldTimeline.uidAt(i))
                if (found != -1) return found
            }
            return -1
        }
    }
}
