// Stand-in for the camera's Exif data, read through the given reader.
package exif

import metadata.ExifReader

class ExifData(@JvmField val reader: ExifReader) {
    fun attribute(tag: String): String? = reader.exif.getAttribute(tag)
}
