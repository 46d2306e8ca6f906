// Stand-in for a library's logger, handing on to Android's log.
package support

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
