// Stand-in for Play services' LocationSettingsStates: usable GPS and network location.
package com.google.android.gms.location

class LocationSettingsStates(@JvmField val isGpsUsable: Boolean, @JvmField val isNetworkLocationUsable: Boolean)
