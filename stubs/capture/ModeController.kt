// Stand-in for the camera's mode controller: a pending mode, the current mode, and the applies it was asked for.
package capture

import java.util.concurrent.atomic.AtomicReference

open class ModeController(@JvmField var mode: Int) {
    @JvmField val pendingMode = AtomicReference<Any?>(null)
    @JvmField var applied = 0
    fun currentMode(): Int = mode
    open fun applyMode() { applied++ }
}
