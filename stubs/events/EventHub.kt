// Stand-in for an event hub: its listener list.
package events

class EventHub {
    @JvmField val listeners = ArrayList<Any?>()
}
