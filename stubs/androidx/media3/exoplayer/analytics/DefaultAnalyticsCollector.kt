// Stand-in for Media3's DefaultAnalyticsCollector: records the events it is sent (by event flag); runs no playback.
package androidx.media3.exoplayer.analytics

import androidx.media3.common.util.ListenerSet
import dispatch.DispatchMessage

class DefaultAnalyticsCollector {
    val sent = ArrayList<Triple<Int, Int, DispatchMessage>>()
    val listeners = ListenerSet<Any?>()
    private var token = 0

    fun nextToken() = ++token
    fun sendEvent(token: Int, what: Int, message: DispatchMessage) { sent.add(Triple(token, what, message)) }
}
