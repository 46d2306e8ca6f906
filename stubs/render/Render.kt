// Stand-in for a GL surface renderer and its output surfaces: holds what it is given; draws nothing.
package render

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

fun interface FrameListener { fun onFrame(texture: SurfaceTexture) }

class OutputSurface(private val surface: Surface) {
    var display: Any? = null
    var onRelease: Any? = null

    fun attach(display: Any?, onRelease: Any?): Surface {
        this.display = display
        this.onRelease = onRelease
        return surface
    }
}

class ReadyCallback(val renderer: Any?, val provider: Any?, val texture: Any?, val surface: Any?)

class Texture(val textureId: Int, val thread: Thread) {
    val ready = AtomicBoolean()
    val bound = ArrayList<Surface>()
    fun bind(surface: Surface) { bound.add(surface) }
}

class Renderer(val display: Any?, val texture: Texture, val frameCallback: Handler?) : SurfaceTexture.OnFrameAvailableListener {
    val frameListeners = ArrayList<FrameListener>()
    val outputs = LinkedHashMap<OutputSurface, Surface>()
    var frameCount = 0

    override fun onFrameAvailable(texture: SurfaceTexture) { for (l in frameListeners) l.onFrame(texture) }
}
