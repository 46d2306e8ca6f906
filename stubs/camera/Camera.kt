// Stand-in for the camera runtime: worker thread, rotation tracking and image queue.
package camera

import android.os.HandlerThread
import android.view.OrientationEventListener
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ImageReaderProxy
import java.util.concurrent.Executor

interface RefreshCallback {
    fun refresh()
}

class CameraRuntime(
    @JvmField val worker: HandlerThread,
    @JvmField val rotationTracker: Lazy<Any>,
    @JvmField val registry: CameraRepository,
    @JvmField val executor: Executor
)

class RotationTracker(@JvmField val orientationListener: OrientationEventListener) {
    @JvmField val lock = Any()
    @JvmField val rotations = HashMap<Any, Int>()
    @JvmField var lastRotation = -1
}

/** Takes the latest image of each reader it is handed. */
class ImageQueue {
    @JvmField val lock = Any()
    @JvmField var pendingImages = 0
    @JvmField val images = ArrayList<Any>()
    fun enqueue(reader: ImageReaderProxy) {
        reader.acquireLatestImage()?.let { images.add(it) }
    }
}
