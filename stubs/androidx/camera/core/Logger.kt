// Stand-in for CameraX's Logger.
package androidx.camera.core

import android.util.Log

object Logger {
    @JvmStatic fun d(tag: String, message: String) { Log.d(tag, message) }
}
