// Stand-in for Google Maps' BitmapDescriptor: a ground overlay's image.
package com.google.android.gms.maps.model

class BitmapDescriptor
