// Stand-in for Play services' LocationSettingsResponse: its result.
package com.google.android.gms.location

class LocationSettingsResponse(@JvmField val response: LocationSettingsResult)
