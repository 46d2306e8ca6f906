// Stand-in for the Google Maps plugin's overlay controller and options sink.
package maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import overlay.OverlayImage

class OverlayController(@JvmField val id: String)

interface OverlayOptionsSink {
    fun setZIndex(zIndex: Float)
    fun setAnchor(anchorU: Float, anchorV: Float)
    fun setTransparency(transparency: Float)
    fun setPositionFromBounds(bounds: LatLngBounds)
    fun setBearing(bearing: Float)
    fun setImage(image: OverlayImage)
    fun setClickable(clickable: Boolean)
    fun setPosition(location: LatLng, width: Float, height: Float?)
    fun setVisible(visible: Boolean)
}
