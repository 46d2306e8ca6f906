/*
 * Contracts for a camera output working with a CameraGraph: releasing surfaces, attaching a
 * deferrable surface as a stream, supplying request extras for a template, and deciding support
 * and metering-point mapping.
 */
package app.bridge

import android.graphics.PointF
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.RequestTemplate
import androidx.camera.core.MeteringPoint
import androidx.camera.core.impl.DeferrableSurface
import camera.OutputConfig

interface ReleaseCallbacks {
    fun releaseAll()
}

interface OutputCallbacks : ReleaseCallbacks {
    /**
     * Binds the deferrable surface to the stream with this id in the given graph.
     */
    fun addOutput(streamId: Int, deferrableSurface: DeferrableSurface, graph: CameraGraph)
    fun releaseSurface(surface: DeferrableSurface)
}

interface OutputOptions {
    fun getExtras(template: RequestTemplate): Map<String, Any>
}

interface OutputPolicy {
    suspend fun isSupported(config: OutputConfig): Boolean
    val isRequired: Boolean
}

interface OutputHooks {
    fun transformPoint(point: MeteringPoint, direction: Int): PointF
}

interface OutputStateListener {
    val isActive: Boolean
    val priority: Int
}
