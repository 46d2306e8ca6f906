// Stand-in for Play services' LocationSettingsResult: the location settings states.
package com.google.android.gms.location

class LocationSettingsResult(@JvmField val locationSettingsStates: LocationSettingsStates?)
