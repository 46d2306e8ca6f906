// Stand-in for CameraX's ImageCapture use case: a locked flash mode, the current flash mode, and the applies it was asked for.
package androidx.camera.core

import java.util.concurrent.atomic.AtomicReference

open class ImageCapture(@JvmField var mode: Int) {
    @JvmField val lockedFlashMode = AtomicReference<Any?>(null)
    @JvmField var applied = 0
    fun getFlashMode(): Int = mode
    open fun trySetFlashModeToCameraControl() { applied++ }
}
