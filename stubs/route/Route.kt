// Stand-ins for the audio route session state holding the capabilities receiver, and the session logger a session handler reaches.
package route

import analytics.PlaybackSnapshot
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver

class LoggerState(var current: Any?)

class EventLogger(val state: LoggerState) {
    val logged = ArrayList<Triple<Any?, Int, Any?>>()
    fun snapshot(state: PlaybackSnapshot): Any? = state
    fun log(eventTime: Any?, code: Int, callback: Any?) { logged.add(Triple(eventTime, code, callback)) }
}

class SessionHost(val eventLogger: EventLogger, val sink: MutableList<Any?>)

class RouteSession(val host: SessionHost)

class SessionHandler(val session: RouteSession)

class RouteSessionState(val monitor: AudioCapabilitiesReceiver?)
