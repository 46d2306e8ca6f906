// Stand-in for androidx's lifecycle registry: records the events it is handed.
package androidx.lifecycle

class LifecycleRegistry {
    val events = ArrayList<Lifecycle.Event>()
    fun handleLifecycleEvent(event: Lifecycle.Event) { events.add(event) }
}
