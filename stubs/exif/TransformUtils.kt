// Stand-in for the camera's transform helpers.
package exif

import android.graphics.RectF

object TransformUtils {
    @JvmField val unitRect = RectF(0f, 0f, 1f, 1f)
}
