package app.bridge

import F.p0_2
import J.b_2
import S.a0

data class ConfiguredOutput(
    val streamId: Int,
    val deferrableSurface: a0,
    val graph: b_2
) {
    /**
     * streamId is formatted through p0_2.a instead of being printed as a raw Int.
     */
    override fun toString(): String = "ConfiguredOutput(streamId=${p0_2.a(streamId)}, deferrableSurface=$deferrableSurface, graph=$graph)"
}
