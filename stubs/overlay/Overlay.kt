// Stand-in for Google Maps' ground overlay types: the overlay, its image and its options.
package overlay

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class Overlay

class OverlayImage

class OverlayOptions {
    @JvmField var location: LatLng? = null
    @JvmField var bounds: LatLngBounds? = null
    @JvmField var width = 0f
    @JvmField var height = 0f
    @JvmField var bearing = 0f
    @JvmField var zIndex = 0f
    @JvmField var transparency = 0f
    @JvmField var anchorU = 0f
    @JvmField var anchorV = 0f
    @JvmField var visible = false
    @JvmField var clickable = false
    @JvmField var image: OverlayImage? = null
}
