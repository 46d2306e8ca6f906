// Stand-in for CameraX's Exif: the camera's Exif data, read through the given ExifInterface.
package androidx.camera.core.impl.utils

import androidx.exifinterface.media.ExifInterface

class Exif(@JvmField val reader: ExifInterface) {
    fun attribute(tag: String): String? = reader.exif.getAttribute(tag)
}
