// Stand-in for the data transport runtime's Logging.
package com.google.android.datatransport.runtime.logging

import android.util.Log

object Logging {
    @JvmStatic fun getTag(name: String): String = "TRuntime.$name"
    @JvmStatic fun e(name: String, message: String?, e: Throwable) { Log.e(getTag(name), message, e) }
    @JvmStatic fun d(name: String, format: String, arg: Any?) {
        val tag = getTag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg))
    }
}
