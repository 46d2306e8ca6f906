// Stand-in for CameraX's ImageProxy: the camera's image, format, size and planes; records its closing.
package androidx.camera.core

import java.nio.ByteBuffer

class ImageProxy(@JvmField val format: Int, @JvmField val width: Int, @JvmField val height: Int, vararg planes: PlaneProxy) {
    class PlaneProxy(@JvmField val data: ByteBuffer, @JvmField val rowStride: Int, @JvmField val pixelStride: Int) {
        val buffer: ByteBuffer get() = data
    }

    private val planeArray = arrayOf(*planes)
    @JvmField var closed = false
    val planes: Array<PlaneProxy> get() = planeArray
    fun close() { closed = true }
}
