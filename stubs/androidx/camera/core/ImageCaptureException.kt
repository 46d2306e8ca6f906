// Stand-in for CameraX's ImageCaptureException: an image capture error code with its message and cause.
package androidx.camera.core

class ImageCaptureException(@JvmField val imageCaptureError: Int, message: String?, cause: Throwable?) : Exception(message, cause)
