// Stand-in for Media3's DefaultLoadControl: holds its buffer durations; `assertGreaterOrEqual` checks a value against its minimum.
package androidx.media3.exoplayer

import androidx.media3.exoplayer.upstream.DefaultAllocator

/**
 * Checks none of its durations, unlike Media3's DefaultLoadControl, which asserts their minimums
 * when it is constructed.
 */
class DefaultLoadControl(
    @JvmField val allocator: DefaultAllocator,
    @JvmField val minBufferMs: Int, minBufferForLocalPlaybackMs: Int,
    @JvmField val maxBufferMs: Int, maxBufferForLocalPlaybackMs: Int,
    @JvmField val bufferForPlaybackMs: Int, bufferForPlaybackForLocalPlaybackMs: Int,
    @JvmField val bufferForPlaybackAfterRebufferMs: Int, bufferForPlaybackAfterRebufferForLocalPlaybackMs: Int,
    targetBufferBytes: Int, prioritizeTimeOverSizeThresholds: Boolean, prioritizeTimeOverSizeThresholdsForLocalPlayback: Boolean,
    backBufferDurationMs: Int, retainBackBufferFromKeyframe: Boolean,
    @JvmField val playerTargetBufferBytes: Map<Any, Any>,
) {
    companion object {
        @JvmStatic
        fun assertGreaterOrEqual(name: String, value: Int, min: Int, minName: String) =
            require(value >= min) { "$name cannot be less than $minName" }
    }
}
