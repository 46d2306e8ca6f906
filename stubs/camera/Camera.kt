// Stand-in for the camera runtime: worker thread, rotation tracking, image queue and capture failures.
package camera

import android.os.HandlerThread
import android.view.OrientationEventListener
import device.CameraRegistry
import device.ImageSource
import java.util.concurrent.Executor

interface RefreshCallback {
    fun refresh()
}

class CameraRuntime(
    @JvmField val worker: HandlerThread,
    @JvmField val rotationTracker: Lazy<Any>,
    @JvmField val registry: CameraRegistry,
    @JvmField val executor: Executor
)

class RotationTracker(@JvmField val orientationListener: OrientationEventListener) {
    @JvmField val lock = Any()
    @JvmField val rotations = HashMap<Any, Int>()
    @JvmField var lastRotation = -1
}

class CaptureFailure(@JvmField val code: Int, message: String?, cause: Throwable?) : Exception(message, cause)

/** Takes the latest image of each reader it is handed. */
class ImageQueue {
    @JvmField val lock = Any()
    @JvmField var pendingImages = 0
    @JvmField val images = ArrayList<Any>()
    fun enqueue(reader: ImageSource) {
        reader.acquireLatestImage()?.let { images.add(it) }
    }
}
