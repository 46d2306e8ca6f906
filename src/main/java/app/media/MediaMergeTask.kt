/*
 * Merges a video or still image with an audio track and reports the merged file's path, or null on
 * failure, through callback. An image is first turned into a temporary video by processor. Then
 * the input, audio, trim bounds and channel volumes go to MediaProcessor.mergeMedia, which writes
 * into the activity's cache directory. Exceptions anywhere in run are caught and reported as null.
 */
package app.media

import app.processor.MediaProcessor

import com.hugei.social.MainActivity

import java.io.File

class MediaMergeTask(
    val path: String,
    val processor: MediaProcessor,
    val durationSec: Double,
    val callback: (String?) -> Unit,
    val audioPath: String,
    val startSec: Double,
    val endSec: Double,
    val leftVolume: Float,
    val rightVolume: Float,
) : Runnable {
    override fun run() {
        try {
            // Matching ignores case, so PHOTO.JPG counts as an image; any other path is passed on
            // as a video.
            val isImage = path.endsWith(".jpg", true) || path.endsWith(".jpeg", true) ||
                    path.endsWith(".png", true) ||
                    path.endsWith(".webp", true) || path.endsWith(".heic", true)

            val inputVideoPath =
                if (isImage) {
                    println("MediaProcessor: Input is an image. Converting to temporary video...")
                    // On a null result run returns early, before the inner try, so no temporary
                    // file is deleted.
                    processor.convertImageToVideo(
                        path,
                        durationSec
                    ) ?: run {
                        println("MediaProcessor: Failed to convert image to video")
                        callback(null)
                        return
                    }
                } else path

            // A timestamp of 123 ms names the output merged_123.mp4; a failed cast lands in the
            // outer catch.
            val outputFile = File((processor.activity as MainActivity).cacheDir, "merged_${System.currentTimeMillis()}.mp4")

            println("MediaProcessor: STARTING MERGE - Video: $inputVideoPath, Audio: $audioPath")

            try {
                // This is called on the companion, not on processor, and its boolean alone picks
                // the callback branch.
                val success =
                    MediaProcessor.mergeMedia(
                        inputVideoPath,
                        audioPath,
                        outputFile.absolutePath,
                        startSec,
                        endSec,
                        durationSec,
                        leftVolume,
                        rightVolume,
                    )

                if (success) {
                    println("MediaProcessor: SUCCESS! Result at: ${outputFile.absolutePath}")
                    callback(outputFile.absolutePath)
                } else {
                    println("MediaProcessor: FAILED in processMedia")
                    callback(null)
                }
            } finally {
                // Only the temporary video made from an image is deleted, after the callback, even
                // when the merge or the callback throws. The caller's own file is kept, and a
                // failed delete is ignored.
                if (isImage) {
                    try {
                        File(inputVideoPath).delete()
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
            println("MediaProcessor: CRITICAL ERROR: ${e.message}")
            e.printStackTrace()
            callback(null)
        }
    }
}
