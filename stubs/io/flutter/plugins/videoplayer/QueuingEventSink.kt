// Stand-in for the video player plugin's QueuingEventSink: queues events for an event sink.
package io.flutter.plugins.videoplayer

import io.flutter.plugin.common.EventChannel

/** Queues events while no [delegate] is attached; [maybeFlush] delivers them to the delegate in order. */
class QueuingEventSink(capacity: Int) : EventChannel.EventSink {
    @JvmField var delegate: EventChannel.EventSink? = null
    private val queue = ArrayList<Any?>(capacity)

    override fun success(event: Any?) {
        queue.add(event)
        maybeFlush()
    }

    fun maybeFlush() {
        val sink = delegate ?: return
        queue.forEach { sink.success(it) }
        queue.clear()
    }
}
