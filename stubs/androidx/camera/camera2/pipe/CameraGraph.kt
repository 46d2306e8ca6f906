// Stand-in for CameraPipe's CameraGraph: records the streams whose surface is set to null.
package androidx.camera.camera2.pipe

open class CameraGraph {
    @JvmField val detached = ArrayList<Int>()
    open fun setSurface(streamId: Int, surface: Any?) { detached.add(streamId) }
}
