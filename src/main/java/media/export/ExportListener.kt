package media.export

import androidx.media3.transformer.Transformer
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes the export's continuation with the output file's path, or with the failure. */
internal class ExportListener(private val cont: Continuation<String>, private val outFile: File) : Transformer.Listener {
    override fun onCompleted() = cont.resume(outFile.absolutePath)

    override fun onError(e: Exception) = cont.resumeWithException(e)
}
