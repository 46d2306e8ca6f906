// Stand-ins for a worker's entry gate, monitor, metadata and task loader.
package worker

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicReference
import state.Snapshot

class Gate(permits: Int) {
    private val permits = Semaphore(permits)
    fun enter() = permits.acquire()
}

class Monitor {
    val lock = Object()
    var prepared = 0
    fun prepare() { prepared++ }
}

class Metadata(val title: String?, val subtitle: String?)

class LoadTask(val snapshot: Snapshot, val options: Any?, val attempt: Int)

class Loader(val options: Any?) {
    val pending = AtomicReference<LoadTask?>()
    fun createTask(snapshot: Snapshot, options: Any?, attempt: Int) = LoadTask(snapshot, options, attempt)
}
