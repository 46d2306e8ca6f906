// Stand-in for Media3's TransmuxTranscodeHelper: its Mp4Info reader thread completes the future with the input's track count.
package androidx.media3.transformer

import android.content.Context
import android.media.MediaExtractor
import android.net.Uri
import com.google.common.util.concurrent.SettableFuture

class TransmuxTranscodeHelper {
    /** Reads the input's tracks off the looper and completes the future with their count. */
    class Mp4InfoThread(private val future: SettableFuture<Any?>, private val context: Context, private val filePath: String, timeUs: Long) : Thread() {
        override fun run() {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(context, Uri.parse(filePath), null)
                check(extractor.trackCount > 0) { "No track to export" }
                future.set(extractor.trackCount)
            } catch (e: Exception) {
                future.setException(e)
            } finally {
                extractor.release()
            }
        }
    }
}
