// Stand-in for the Google Maps Flutter plugin's GroundOverlayController: the overlay's id as sent to Dart.
package io.flutter.plugins.googlemaps

class GroundOverlayController(@JvmField val id: String)
