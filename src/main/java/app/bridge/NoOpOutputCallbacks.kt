/*
 * Supplies inert implementations of six output interfaces where the only behaviour that changes is
 * chosen by mode. Registering or releasing outputs does nothing, extras are an empty map, and
 * isSupported and isRequired are always false. Mode only changes isActive, priority and how
 * transformPoint maps a metering point. The companion holds one shared instance for each mode from
 * 0 to 8.
 */
package app.bridge

import android.graphics.PointF
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.RequestTemplate
import androidx.camera.core.MeteringPoint
import androidx.camera.core.impl.DeferrableSurface
import camera.OutputConfig

class NoOpOutputCallbacks(val mode: Int) :
    OutputOptions, ReleaseCallbacks, OutputCallbacks, OutputPolicy,
    OutputHooks, OutputStateListener {
    override fun addOutput(streamId: Int, deferrableSurface: DeferrableSurface, graph: CameraGraph) {}
    override fun releaseAll() {}
    override fun getExtras(template: RequestTemplate): Map<String, Any> = emptyMap()

    override suspend fun isSupported(config: OutputConfig): Boolean = false
    /**
     * Mode 6 is the only mode that reports inactive, so modes 0 to 5, 7, 8 and any other value are
     * active.
     */
    override val isActive: Boolean get() = mode != 6
    /**
     * Mode 0 gets priority 1, and every other mode, 6 included, gets 2.
     */
    override val priority: Int get() = if (mode == 0) 1 else 2
    override val isRequired: Boolean get() = false
    override fun releaseSurface(surface: DeferrableSurface) {}

    // Only mode 1 mirrors the x coordinate, and only when direction is 1.
    override fun transformPoint(point: MeteringPoint, direction: Int): PointF =
        if (mode == 1 && direction == 1) PointF(1f - point.x, point.y) else PointF(point.x, point.y)

    /**
     * These are ready-made instances for modes 0 to 8, exposed to Java as static fields, but other
     * mode values can still be built with the public constructor.
     */
    companion object {
        @JvmField val MODE_0 = NoOpOutputCallbacks(0)
        @JvmField val MODE_1 = NoOpOutputCallbacks(1)
        @JvmField val MODE_2 = NoOpOutputCallbacks(2)
        @JvmField val MODE_3 = NoOpOutputCallbacks(3)
        @JvmField val MODE_4 = NoOpOutputCallbacks(4)
        @JvmField val MODE_5 = NoOpOutputCallbacks(5)
        @JvmField val MODE_6 = NoOpOutputCallbacks(6)
        @JvmField val MODE_7 = NoOpOutputCallbacks(7)
        @JvmField val MODE_8 = NoOpOutputCallbacks(8)
    }
}
