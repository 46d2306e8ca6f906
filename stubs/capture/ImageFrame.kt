// Stand-in for the camera's image proxy: format, size and planes; records its closing.
package capture

import java.nio.ByteBuffer

class ImageFrame(@JvmField val format: Int, @JvmField val width: Int, @JvmField val height: Int, vararg planes: Plane) {
    class Plane(@JvmField val data: ByteBuffer, @JvmField val rowStride: Int, @JvmField val pixelStride: Int) {
        fun buffer(): ByteBuffer = data
    }

    private val planeArray = arrayOf(*planes)
    @JvmField var closed = false
    fun planes(): Array<Plane> = planeArray
    fun close() { closed = true }
}
