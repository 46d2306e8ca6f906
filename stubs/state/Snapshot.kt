// Stand-in for a state snapshot; publish hands an event to a sink.
package state

class Snapshot {
    companion object { fun publish(sink: MutableList<Any?>, event: Any?) { sink.add(event) } }
}
