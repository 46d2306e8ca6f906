// Stand-in for CameraX's JpegMetadataCorrector: the camera's JPEG metadata quirk lookup.
package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.Quirks
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk

class JpegMetadataCorrector(quirks: Quirks) {
    @JvmField val quirk: Any? = quirks.get(IncorrectJpegMetadataQuirk::class.java)
}
