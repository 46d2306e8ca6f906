package dispatch

import composition.LoadState
import loading.Request

/** Ends a load started for the request: the loader's result goes to the load state. */
class Completion(val request: Request, val state: LoadState) {
    fun complete(result: Any?) {
        state.request = request
        state.result = result
        state.done = true
    }
}
