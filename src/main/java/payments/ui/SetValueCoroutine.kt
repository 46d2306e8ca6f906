/*
 * Holds action in stateHolder.state while it runs; finally resets it to null.
 */
package payments.ui

internal suspend fun setValueCoroutine(stateHolder: StateHolder, action: ActionPlan) {
    try {
        stateHolder.state.value = action
        action.action.run()
    } finally {
        stateHolder.state.value = null
    }
}
