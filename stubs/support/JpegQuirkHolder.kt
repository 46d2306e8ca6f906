// Stand-in for the camera's JPEG metadata quirk lookup.
package support

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import config.QuirkList

class JpegQuirkHolder(quirks: QuirkList) {
    @JvmField val quirk: Any? = quirks.a(IncorrectJpegMetadataQuirk::class.java)
}
