// Stand-in for the camera's image-capture exception with its error code.
package capture

class ErrorInfo(@JvmField val code: Int, message: String, cause: Throwable?) : Exception(message, cause)
