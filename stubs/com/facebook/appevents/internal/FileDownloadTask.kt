// Stand-in for the Facebook SDK's FileDownloadTask: copies the URL to the file, then hands the file to the callback.
package com.facebook.appevents.internal

import java.io.File
import java.io.IOException
import java.net.URL

class FileDownloadTask(private val url: String, private val file: File, private val callback: Callback) {
    fun execute(): Thread = Thread {
        try {
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            file.delete()
            return@Thread
        }
        callback.onComplete(file)
    }.apply { start() }

    interface Callback {
        fun onComplete(cacheFile: File)
    }
}
