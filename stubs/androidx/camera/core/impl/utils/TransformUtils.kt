// Stand-in for CameraX's TransformUtils: the camera's transform helpers.
package androidx.camera.core.impl.utils

import android.graphics.RectF

object TransformUtils {
    @JvmField val unitRect = RectF(0f, 0f, 1f, 1f)
}
