// Stand-in for AndroidX's ExifInterface, the Exif reader: hands on to Android's ExifInterface.
package androidx.exifinterface.media

import java.io.InputStream

class ExifInterface(stream: InputStream) {
    @JvmField val exif = android.media.ExifInterface(stream)
}
