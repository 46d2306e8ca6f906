package app.bridge

import C.L_2
import F.l0_2
import J.b_2
import M.r0_2
import S.a0
import android.graphics.PointF

interface ReleaseCallbacks {
    fun releaseAll()
}

interface OutputCallbacks : ReleaseCallbacks {
    fun addOutput(streamId: Int, deferrableSurface: a0, graph: b_2)
    fun releaseSurface(surface: a0)
}

interface OutputOptions {
    fun getExtras(result: l0_2): Map<String, Any>
}

interface OutputPolicy {
    suspend fun isSupported(config: L_2): Boolean
    val isRequired: Boolean
}

interface OutputHooks {
    fun transformPoint(point: r0_2, direction: Int): PointF
}

interface OutputStateListener {
    val isActive: Boolean
    val priority: Int
}
