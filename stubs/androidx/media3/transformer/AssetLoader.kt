// Stand-in for Media3 Transformer's AssetLoader and its factory: records start and release; loads nothing.
package androidx.media3.transformer

import android.os.Looper
import muxing.Segment

class AssetLoader(val segment: Segment, val looper: Looper, val tag: Any?) {
    var started = false
    var released = false
    var bytesWritten = 0L
    fun start() { started = true }
    fun release() { released = true }

    class Factory {
        fun createAssetLoader(segment: Segment, looper: Looper, listener: SequenceAssetLoader, compositionSettings: Any?) = AssetLoader(segment, looper, compositionSettings)
    }
}
