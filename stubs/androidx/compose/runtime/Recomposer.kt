// Compose runtime stand-in: the Recomposer's shutdown fields (stateLock, runnerJob, _state, workContinuation, closeCause) and its State
package androidx.compose.runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer(@JvmField var runnerJob: Job? = null) {
    @JvmField val stateLock = Any()
    @JvmField val _state = MutableStateFlow<Any?>(State.Inactive)
    @JvmField var workContinuation: Any? = null
    @JvmField var closeCause: Throwable? = null

    enum class State { ShutDown, ShuttingDown, Inactive, Idle, PendingWork }
}
