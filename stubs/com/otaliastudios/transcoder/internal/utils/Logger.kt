// Stand-in for the Transcoder library's Logger: records the messages it is given.
package com.otaliastudios.transcoder.internal.utils

class Logger {
    @JvmField val lines = ArrayList<String>()
    fun log(level: Int, error: Throwable?, message: String) { lines.add(message) }
}
