// Stand-in for a debug tracer: an event list; tracing is off.
package tracing

object Tracing { val events = ArrayList<String>() }
