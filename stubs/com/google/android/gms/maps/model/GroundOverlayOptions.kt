// Stand-in for Google Maps' GroundOverlayOptions (plain fields).
package com.google.android.gms.maps.model

class GroundOverlayOptions {
    @JvmField var location: LatLng? = null
    @JvmField var bounds: LatLngBounds? = null
    @JvmField var width = 0f
    @JvmField var height = 0f
    @JvmField var bearing = 0f
    @JvmField var zIndex = 0f
    @JvmField var transparency = 0f
    @JvmField var anchorU = 0f
    @JvmField var anchorV = 0f
    /**
     * False here, whereas Google Maps ground overlays start visible.
     */
    @JvmField var visible = false
    @JvmField var clickable = false
    @JvmField var image: BitmapDescriptor? = null
}
