// Stand-in for CameraX's CameraQuirks: the camera's quirks.
package androidx.camera.camera2.compat.quirk

import androidx.camera.core.impl.Quirks

class CameraQuirks(val quirks: Quirks)
