// Stand-in for CameraX's ImageReaderProxy: the latest queued image, at most maxImages acquired; and its OnImageAvailableListener.
package androidx.camera.core.impl

class ImageReaderProxy(@JvmField val maxImages: Int) {
    @JvmField val images = ArrayList<Any>()
    private var acquired = 0
    fun acquireLatestImage(): Any? {
        if (images.isEmpty()) return null
        if (acquired >= maxImages) throw IllegalStateException("maxImages ($maxImages) has already been acquired")
        acquired++
        return images.last().also { images.clear() }
    }

    interface OnImageAvailableListener {
        fun onImageAvailable(imageReader: ImageReaderProxy)
    }
}
