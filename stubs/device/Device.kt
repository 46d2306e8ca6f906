// Stand-in for camera devices: image reader, camera handles and the camera registry.
package device

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import futureadapter.FutureCompleter

interface ImageAvailableListener {
    fun onImageAvailable(imageReader: ImageSource)
}

/** An image reader: the latest queued image, at most maxImages acquired. */
class ImageSource(@JvmField val maxImages: Int) {
    @JvmField val images = ArrayList<Any>()
    private var acquired = 0
    fun acquireLatestImage(): Any? {
        if (images.isEmpty()) return null
        if (acquired >= maxImages) throw IllegalStateException("maxImages ($maxImages) has already been acquired")
        acquired++
        return images.last().also { images.clear() }
    }
}

class CameraHandle {
    @JvmField var released = false
    fun release(): ListenableFuture<*> {
        released = true
        return Futures.immediateFuture<Any?>(null)
    }
}

class CameraRegistry {
    @JvmField val lock = Any()
    @JvmField val cameras = LinkedHashMap<String, Any>()
    @JvmField val releasing = LinkedHashSet<Any>()
    @JvmField var deinitFuture: ListenableFuture<*>? = null
    @JvmField var completer: FutureCompleter? = null
}
