// Stand-in for CameraX's image capture CaptureNode: its current request, and the images and capture errors it is handed.
package androidx.camera.core.imagecapture

class CaptureNode {
    @JvmField var currentRequest: Any? = null
    @JvmField val images = ArrayList<Any>()
    @JvmField val errors = ArrayList<TakePictureManager.CaptureError>()
    fun onImageProxyAvailable(image: Any) { images.add(image) }
    fun sendCaptureError(error: TakePictureManager.CaptureError) { errors.add(error) }
}
