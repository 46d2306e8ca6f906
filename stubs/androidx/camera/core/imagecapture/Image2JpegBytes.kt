// Stand-in for CameraX's Image2JpegBytes.In: the camera's JPEG processing input, a packet and the JPEG quality.
package androidx.camera.core.imagecapture

import androidx.camera.core.processing.Packet

class Image2JpegBytes private constructor() {
    class In(@JvmField val packet: Packet, @JvmField val jpegQuality: Int)
}
