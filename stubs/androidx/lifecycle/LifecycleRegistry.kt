// Stand-in for androidx's lifecycle registry: records the events it is handed.
package androidx.lifecycle

class LifecycleRegistry {
    val events = ArrayList<s_2>()
    fun e(event: s_2) { events.add(event) }
}
