// Stand-in for CameraX's TakePictureManager: its CaptureError, a request id with the capture exception.
package androidx.camera.core.imagecapture

class TakePictureManager {
    class CaptureError(@JvmField val requestId: Int, @JvmField val imageCaptureException: Exception)
}
