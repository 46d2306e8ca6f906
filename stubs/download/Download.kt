// Stand-in for the background file download: copies the URL to the file, then hands the file to the callback.
package download

import java.io.File
import java.io.IOException
import java.net.URL

interface FileCallback {
    fun loadCacheFile(cacheFile: File)
}

class FileDownloadTask(private val url: String, private val file: File, private val callback: FileCallback) {
    fun execute(): Thread = Thread {
        try {
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            file.delete()
            return@Thread
        }
        callback.loadCacheFile(file)
    }.apply { start() }
}
