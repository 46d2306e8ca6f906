// Stand-in for the location settings check answer: usable GPS and network states.
package settings

class SettingsResponse(@JvmField val response: SettingsResult)

class SettingsResult(@JvmField val states: LocationStates?)

class LocationStates(@JvmField val gpsUsable: Boolean, @JvmField val networkUsable: Boolean)
