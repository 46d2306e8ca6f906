// Stand-ins for a surface request from a consumer and the result handed back; hold what they are given.
package surface

import android.util.Size
import android.view.Surface

class FrameResult(val output: Any?)

class SurfaceProvider(val size: Size) {
    var infoListener: Any? = null
    var surface: Surface? = null
    var onReady: Any? = null

    fun setInfoListener(executor: Any?, listener: Any?) { infoListener = listener }

    fun provideSurface(surface: Surface, executor: Any?, onReady: Any?) {
        this.surface = surface
        this.onReady = onReady
    }
}
