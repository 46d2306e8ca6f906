// Stand-in for a library's tagged wrapper; as an event sink it hands events on to the sink it wraps.
package wrap

import channels.Sink

class TaggedValue(@JvmField val tag: Int, @JvmField val target: Any?) : Sink {
    override fun success(event: Any?) = (target as Sink).success(event)
}
