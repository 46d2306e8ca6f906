/*
 * Keeps the loaded video path and the running Transformer, and exports a trimmed copy into the
 * app's cache through TransformTask.
 */
package media.export

import android.content.Context
import android.media.MediaMetadataRetriever

import androidx.media3.transformer.Transformer

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pools.FixedSizePool

class VideoEditor {
    var videoPath: String? = null
    /**
     * TransformTask sets this when an export starts and clears it when the coroutine is cancelled.
     */
    var transformer: Transformer? = null
    val metadataRetriever = MediaMetadataRetriever()

    companion object {
        @Volatile
        @JvmField
        var instance: VideoEditor? = null

        @JvmField
        val pool = FixedSizePool(16)
    }

    suspend fun transform(
        context: Context,
        startMs: Long,
        endMs: Long,
        removeAudio: Boolean
    ): String {
        // Throws VideoEditorException when no video path has been set.
        val input = videoPath ?: throw VideoEditorException("No video loaded")
        val output = withContext(Dispatchers.IO) {
            // Every export uses the same export.mp4 path in the cache directory.
            File(context.cacheDir, "export.mp4")
        }
        val task = TransformTask(
            inputPath = input,
            startMs = startMs,
            endMs = endMs,
            removeAudio = removeAudio,
            context = context,
            instance = this,
            outFile = output
        )
        // run() is called inside Dispatchers.Main.
        return withContext(Dispatchers.Main) { task.run() }
    }
}
