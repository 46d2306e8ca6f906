// Stand-in for CameraX's ImageCaptureException: the camera's image-capture exception with its error code.
package androidx.camera.core

class ImageCaptureException(@JvmField val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
