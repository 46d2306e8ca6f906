// Stand-ins for audio routing (route monitor, transports) and the session logger a session handler reaches.
package route

import android.content.Context
import android.media.AudioDeviceInfo
import analytics.PlaybackSnapshot
import media.MonitorConfig

class LoggerState(var current: Any?)

class EventLogger(val state: LoggerState) {
    val logged = ArrayList<Triple<Any?, Int, Any?>>()
    fun snapshot(state: PlaybackSnapshot): Any? = state
    fun log(eventTime: Any?, code: Int, callback: Any?) { logged.add(Triple(eventTime, code, callback)) }
}

class SessionHost(val eventLogger: EventLogger, val sink: MutableList<Any?>)

class RouteSession(val host: SessionHost)

class SessionHandler(val session: RouteSession)

class RouteTransport(val context: Context, val config: MonitorConfig, val device: AudioDeviceInfo)

object RouteDeviceFactory {
    fun create(context: Context, config: MonitorConfig, device: AudioDeviceInfo) = RouteTransport(context, config, device)
}

class RouteMonitor(val context: Any?, val config: Any?) {
    var routedDevice: AudioDeviceInfo? = null
    var transport: Any? = null
    fun update(transport: Any?) { this.transport = transport }
}

class RouteSessionState(val monitor: RouteMonitor?)
