// Stand-in for small posted engine tasks: 11 camera released, 15 fetch completed, 23 player update applied.
package bridge

import androidx.camera.core.impl.CameraRepository
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.adapter.RequestHolder
import playback.PlaybackController

class BridgeRunnable(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            11 -> {
                val registry = a as CameraRepository
                synchronized(registry.lock) {
                    registry.releasing.remove(b!!)
                    if (registry.releasing.isEmpty()) {
                        registry.completer?.set(null)
                        registry.completer = null
                        registry.deinitFuture = null
                    }
                }
            }
            15 -> (b as CallbackToFutureAdapter.Completer).set((a as RequestHolder).payload)
            23 -> (a as PlaybackController).lastUpdate = b
        }
    }
}
