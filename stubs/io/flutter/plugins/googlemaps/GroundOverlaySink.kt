// Stand-in for the Google Maps Flutter plugin's GroundOverlaySink: receiver of ground overlay options.
package io.flutter.plugins.googlemaps

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

interface GroundOverlaySink {
    fun setZIndex(zIndex: Float)
    fun setAnchor(anchorU: Float, anchorV: Float)
    fun setTransparency(transparency: Float)
    fun setPositionFromBounds(bounds: LatLngBounds)
    fun setBearing(bearing: Float)
    fun setImage(image: BitmapDescriptor)
    fun setClickable(clickable: Boolean)
    fun setPosition(location: LatLng, width: Float, height: Float?)
    fun setVisible(visible: Boolean)
}
