// Stand-in for a library's tagged wrapper; as an event sink it hands events on to the sink it wraps.
package wrap

import io.flutter.plugin.common.EventChannel

class TaggedValue(@JvmField val tag: Int, @JvmField val target: Any?) : EventChannel.EventSink {
    override fun success(event: Any?) = (target as EventChannel.EventSink).success(event)
}
