// Stand-in for the Google Maps plugin's map controller: the overlays it tracks and the host it reports clicks to.
package mapview

import com.google.android.gms.maps.model.GroundOverlay
import io.flutter.plugins.googlemaps.GroundOverlayController

class MapController(@JvmField var host: MapHost?) {
    @JvmField val overlayRegistry = OverlayRegistry()
}

class OverlayRegistry {
    @JvmField val controllers = HashMap<GroundOverlay, GroundOverlayController>()
}

class MapHost {
    @JvmField val callbacks = MapCallbacks()
}

class MapCallbacks {
    @JvmField val overlayEvents = OverlayEvents()
}

/** Records each overlay event sent toward Dart: the overlay id and its reply callback. */
class OverlayEvents {
    @JvmField val sent = ArrayList<Pair<Any?, Any>>()

    fun send(callback: Any, id: Any?) {
        sent.add(id to callback)
    }
}
