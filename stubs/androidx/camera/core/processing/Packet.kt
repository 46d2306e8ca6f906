// Stand-in for CameraX's Packet: the camera's image packet, the data (a frame or JPEG bytes) with its metadata.
package androidx.camera.core.processing

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.impl.utils.Exif

class Packet(
    @JvmField val data: Any?, @JvmField val exif: Exif?, @JvmField val format: Int, @JvmField val size: Size,
    @JvmField val cropRect: Rect, @JvmField val rotationDegrees: Int, @JvmField val sensorToBufferTransform: Matrix, @JvmField val cameraCaptureResult: Any?
)
