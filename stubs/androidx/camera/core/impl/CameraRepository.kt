// Stand-in for CameraX's CameraRepository: the cameras by id, those being released and the deinit future and its completer.
package androidx.camera.core.impl

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

class CameraRepository {
    @JvmField val lock = Any()
    @JvmField val cameras = LinkedHashMap<String, Any>()
    @JvmField val releasing = LinkedHashSet<Any>()
    @JvmField var deinitFuture: ListenableFuture<*>? = null
    @JvmField var completer: CallbackToFutureAdapter.Completer? = null
}
