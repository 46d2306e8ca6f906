// Stand-in for Media3's DebugTraceUtil: an event list; tracing is off.
package androidx.media3.effect

object DebugTraceUtil { val events = ArrayList<String>() }
