// Stand-in for the camera library's logger.
package logging

import android.util.Log

object CameraLog {
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tag, message) }
}
