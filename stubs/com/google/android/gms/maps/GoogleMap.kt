// Stand-in for Google Maps' GoogleMap: its ground overlay click listener.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.GroundOverlay

class GoogleMap private constructor() {
    interface OnGroundOverlayClickListener {
        fun onGroundOverlayClick(groundOverlay: GroundOverlay)
    }
}
