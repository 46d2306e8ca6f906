// Stand-in for CameraX's ImageUtil, the camera's image utilities: a YUV_420_888 frame converted, cropped and compressed to JPEG, its rotation in the Exif orientation tag.
package androidx.camera.core.internal.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.ExifInterface
import androidx.camera.core.ImageProxy
import java.io.File

object ImageUtil {
    /** The image encoder's failure. */
    class CodecFailedException(message: String) : Exception(message)

    @JvmStatic
    fun yuvImageToJpegByteArray(frame: ImageProxy, cropRect: Rect, quality: Int, rotationDegrees: Int): ByteArray {
        val (yp, up, vp) = frame.planes
        fun sample(p: ImageProxy.PlaneProxy, x: Int, y: Int) = p.buffer.get(y * p.rowStride + x * p.pixelStride).toInt() and 0xff
        // BT.601 YUV to RGB; U and V at half resolution.
        val colors = IntArray(frame.width * frame.height) { i ->
            val x = i % frame.width; val y = i / frame.width
            val l = sample(yp, x, y).toFloat(); val u = sample(up, x / 2, y / 2) - 128f; val v = sample(vp, x / 2, y / 2) - 128f
            Color.rgb((l + 1.402f * v).toInt().coerceIn(0, 255), (l - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255), (l + 1.772f * u).toInt().coerceIn(0, 255))
        }
        val full = Bitmap.createBitmap(colors, frame.width, frame.height, Bitmap.Config.ARGB_8888)
        val cropped = Bitmap.createBitmap(full, cropRect.left, cropRect.top, cropRect.width(), cropRect.height())
        // The pixels stay unrotated; the rotation goes into the Exif orientation tag, which ExifInterface writes to a file.
        val file = File.createTempFile("frame", ".jpg")
        try {
            val written = file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            if (!written) throw CodecFailedException("Bitmap failed to encode the frame to JPEG")
            val orientation = when (rotationDegrees) {
                0 -> ExifInterface.ORIENTATION_NORMAL
                90 -> ExifInterface.ORIENTATION_ROTATE_90
                180 -> ExifInterface.ORIENTATION_ROTATE_180
                270 -> ExifInterface.ORIENTATION_ROTATE_270
                else -> ExifInterface.ORIENTATION_UNDEFINED
            }
            ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString()); saveAttributes() }
            return file.readBytes()
        } finally {
            file.delete()
        }
    }
}
