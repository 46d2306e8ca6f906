// Stand-in for CameraX's DeferrableSurface: counts its closes.
package androidx.camera.core.impl

open class DeferrableSurface {
    @JvmField var releases = 0
    open fun close() { releases++ }
}
