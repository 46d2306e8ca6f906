// Stand-in for CameraX's DefaultSurfaceProcessor, its OpenGlRenderer and output surfaces: holds what it is given; draws nothing.
package androidx.camera.core.processing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean
import render.FrameListener

class SurfaceOutputImpl(private val surface: Surface) {
    var executor: Any? = null
    var eventListener: Any? = null

    fun getSurface(executor: Any?, eventListener: Any?): Surface {
        this.executor = executor
        this.eventListener = eventListener
        return surface
    }
}

class OpenGlRenderer(val externalTextureId: Int, val glThread: Thread) {
    val initialized = AtomicBoolean()
    val bound = ArrayList<Surface>()
    fun registerOutputSurface(surface: Surface) { bound.add(surface) }
}

class DefaultSurfaceProcessor(val glExecutor: Any?, val glRenderer: OpenGlRenderer, val glHandler: Handler?) : SurfaceTexture.OnFrameAvailableListener {
    val frameListeners = ArrayList<FrameListener>()
    val outputSurfaces = LinkedHashMap<SurfaceOutputImpl, Surface>()
    var inputSurfaceCount = 0

    /**
     * This only passes the texture to the listeners, while CameraX's processor updates the texture
     * image and renders each output surface.
     */
    override fun onFrameAvailable(texture: SurfaceTexture) { for (l in frameListeners) l.onFrame(texture) }
}
