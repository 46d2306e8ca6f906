// Stand-in for androidx's ProcessLifecycleOwner: resumed and started counters, pause and stop sent flags, its registry.
package androidx.lifecycle

class ProcessLifecycleOwner {
    val registry = LifecycleRegistry()
    var resumedCounter = 0
    var startedCounter = 0
    var pauseSent = false
    var stopSent = false
}
