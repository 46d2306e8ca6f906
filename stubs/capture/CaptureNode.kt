// Stand-in for the camera capture node: its current request, and the images and errors it is handed.
package capture

import processing.ProcessingError

class CaptureNode {
    @JvmField var currentRequest: Any? = null
    @JvmField val images = ArrayList<Any>()
    @JvmField val errors = ArrayList<ProcessingError>()
    fun onImageReady(image: Any) { images.add(image) }
    fun onProcessingError(error: ProcessingError) { errors.add(error) }
}
