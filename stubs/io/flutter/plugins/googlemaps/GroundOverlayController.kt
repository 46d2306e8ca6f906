// Stand-in for the Google Maps Flutter plugin's GroundOverlayController: the map's id for the overlay.
package io.flutter.plugins.googlemaps

class GroundOverlayController(@JvmField val googleMapsGroundOverlayId: String)
