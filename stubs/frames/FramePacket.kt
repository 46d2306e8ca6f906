// Stand-in for the camera's image packet: the data (a frame or JPEG bytes) with its metadata.
package frames

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import exif.ExifData

class FramePacket(
    @JvmField val data: Any?, @JvmField val exif: ExifData?, @JvmField val format: Int, @JvmField val size: Size,
    @JvmField val cropRect: Rect, @JvmField val rotationDegrees: Int, @JvmField val transform: Matrix, @JvmField val captureResult: Any?
)
