// Stand-in for the media player engine's load control: holds its buffer durations; `a` checks a value against its minimum.
package T3

class h_2(
    @JvmField val allocator: n4.e_2,
    @JvmField val minBufferMs: Int, minBufferMsLocal: Int,
    @JvmField val maxBufferMs: Int, maxBufferMsLocal: Int,
    @JvmField val bufferForPlaybackMs: Int, bufferForPlaybackMsLocal: Int,
    @JvmField val bufferForPlaybackAfterRebufferMs: Int, bufferForPlaybackAfterRebufferMsLocal: Int,
    targetBufferBytes: Int, prioritizeTimeOverSize: Boolean, prioritizeTimeOverSizeLocal: Boolean,
    backBufferDurationMs: Int, retainBackBufferFromKeyframe: Boolean,
    @JvmField val targetBufferBytesByPlayer: Map<Any, Any>,
) {
    companion object {
        @JvmStatic
        fun a(name: String, value: Int, min: Int, minName: String) =
            require(value >= min) { "$name cannot be less than $minName" }
    }
}
