// Stand-in for Google Maps' listener types: overlay clicks and listener options.
package listeners

import overlay.Overlay

interface OverlayClickListener {
    fun onOverlayClick(overlay: Overlay)
}

class ListenerOptions
