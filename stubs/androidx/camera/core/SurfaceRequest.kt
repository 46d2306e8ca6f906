// Stand-in for CameraX's SurfaceRequest from a consumer; holds what it is given.
package androidx.camera.core

import android.util.Size
import android.view.Surface

class SurfaceRequest(val resolution: Size) {
    var transformationInfoListener: Any? = null
    var surface: Surface? = null
    var onReady: Any? = null

    fun setTransformationInfoListener(executor: Any?, listener: Any?) { transformationInfoListener = listener }

    fun provideSurface(surface: Surface, executor: Any?, onReady: Any?) {
        this.surface = surface
        this.onReady = onReady
    }
}
