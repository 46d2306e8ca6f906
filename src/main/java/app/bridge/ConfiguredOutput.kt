package app.bridge

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.StreamId
import androidx.camera.core.impl.DeferrableSurface

data class ConfiguredOutput(
    val streamId: Int,
    val deferrableSurface: DeferrableSurface,
    val graph: CameraGraph
) {
    /**
     * streamId is formatted as a StreamId instead of being printed as a raw Int.
     */
    override fun toString(): String = "ConfiguredOutput(streamId=${StreamId(streamId)}, deferrableSurface=$deferrableSurface, graph=$graph)"
}
