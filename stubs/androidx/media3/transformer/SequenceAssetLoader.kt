// Stand-in for Media3 Transformer's SequenceAssetLoader: moves through its items with one asset loader each; loads nothing.
package androidx.media3.transformer

import java.io.ByteArrayOutputStream
import muxing.ErrorListener
import muxing.Segments

class SequenceAssetLoader(val editedMediaItems: Segments, var currentAssetLoader: AssetLoader, val assetLoaderFactory: AssetLoader.Factory, val compositionSettings: Any?, val errorListener: ErrorListener) {
    var released = false
    var isCurrentAssetFirstAsset = false
    var currentMediaItemIndex = 0
    var sequenceLoopCount = 0
    val chunk = ByteArrayOutputStream()
    val currentAssetDurationUs get() = currentAssetLoader.bytesWritten

    fun addCurrentProcessedInput() { currentAssetLoader.bytesWritten += chunk.size(); chunk.reset() }
    fun onError(e: ExportException) = errorListener.onError(e)
}
