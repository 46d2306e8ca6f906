// Stand-in for the geolocator plugin's FusedLocationClient: records each position update request with its options.
package com.baseflow.geolocator.location

class FusedLocationClient(@JvmField val locationOptions: Any?) {
    @JvmField val started = ArrayList<Any?>()
    fun requestPositionUpdates(locationOptions: Any?) { started.add(locationOptions) }
}
