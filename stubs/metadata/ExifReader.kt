// Stand-in for the Exif reader: hands on to Android's ExifInterface.
package metadata

import android.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    @JvmField val exif = ExifInterface(stream)
}
