// Stand-in for Google Maps' GroundOverlay.
package com.google.android.gms.maps.model

class GroundOverlay
