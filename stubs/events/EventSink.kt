// Stand-in for an event sink: records the events dispatched to it.
package events

class EventSink {
    val events = ArrayList<messages.Event>()
    fun dispatch(event: messages.Event) { events.add(event) }
}
