package app.pipeline2

import payments.ui.StepAction

suspend fun GuardedOwner.runGuardedStep(action: StepAction) {
    // cleanup runs whether the step completes or fails
    try {
        prepare?.invoke()
        action.execute(this)
    } catch (e: Throwable) {
        cleanup?.invoke()
        // Rethrown unchanged, so the caller still sees the failure after cleanup.
        throw e
    }
    cleanup?.invoke()
}
