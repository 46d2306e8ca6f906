// Stand-in for the camera's image utilities: a YUV_420_888 frame converted, cropped, rotated and compressed to JPEG.
package imageutil

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import capture.ImageFrame
import encoding.EncodeException
import java.io.ByteArrayOutputStream

object ImageEncoding {
    @JvmStatic
    fun toJpeg(frame: ImageFrame, cropRect: Rect, quality: Int, rotationDegrees: Int): ByteArray {
        val (yp, up, vp) = frame.planes()
        fun sample(p: ImageFrame.Plane, x: Int, y: Int) = p.buffer().get(y * p.rowStride + x * p.pixelStride).toInt() and 0xff
        // BT.601 YUV to RGB; U and V at half resolution.
        val colors = IntArray(frame.width * frame.height) { i ->
            val x = i % frame.width; val y = i / frame.width
            val l = sample(yp, x, y).toFloat(); val u = sample(up, x / 2, y / 2) - 128f; val v = sample(vp, x / 2, y / 2) - 128f
            Color.rgb((l + 1.402f * v).toInt().coerceIn(0, 255), (l - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255), (l + 1.772f * u).toInt().coerceIn(0, 255))
        }
        val full = Bitmap.createBitmap(colors, frame.width, frame.height, Bitmap.Config.ARGB_8888)
        val rotate = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        val cropped = Bitmap.createBitmap(full, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), rotate, true)
        val out = ByteArrayOutputStream()
        if (!cropped.compress(Bitmap.CompressFormat.JPEG, quality, out)) throw EncodeException("Bitmap failed to encode the frame to JPEG")
        return out.toByteArray()
    }
}
