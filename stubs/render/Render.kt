// Stand-in for a GL surface processor's frame listener and surface-ready callback: hold what they are given.
package render

import android.graphics.SurfaceTexture

fun interface FrameListener { fun onFrame(texture: SurfaceTexture) }

class ReadyCallback(val renderer: Any?, val provider: Any?, val texture: Any?, val surface: Any?)
