// Stand-in for a media library's core types: an audio source and a queue of events for a sink.
package core

import io.flutter.plugin.common.EventChannel

class AudioSource

/** Queues events while no [target] is attached; [flush] delivers them to the target in order. */
class QueuedSink(capacity: Int) : EventChannel.EventSink {
    @JvmField var target: EventChannel.EventSink? = null
    private val queue = ArrayList<Any?>(capacity)

    override fun success(event: Any?) {
        queue.add(event)
        flush()
    }

    fun flush() {
        val sink = target ?: return
        queue.forEach { sink.success(it) }
        queue.clear()
    }
}
