// Creates state cells, handing on to kotlinx-coroutines.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object StateCells {
    @JvmStatic
    fun of(initial: Any?): StateCell = MutableStateFlow(initial)
}
