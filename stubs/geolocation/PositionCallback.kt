// Stand-in for the location plugin's position callback: records the position or error code it gets.
package geolocation

import android.location.Location

class PositionCallback {
    @JvmField var position: Location? = null
    @JvmField var errorCode: Int? = null
    fun onPosition(location: Location?) { position = location }
    fun onError(code: Int) { errorCode = code }
}
