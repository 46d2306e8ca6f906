package payments.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the state that shows the action while it runs. */
class StateHolder {
    @JvmField val state = MutableStateFlow<Any?>(null)
}

/** A planned action. */
class ActionPlan(@JvmField val action: Runnable)

/** One suspending step, run for its owner. */
interface StepAction {
    suspend fun execute(owner: Any)
}
