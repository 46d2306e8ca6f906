// Stand-in for a media source handle: loads a uri and reloads the current one.
package sources

import android.net.Uri

class MediaSourceHandle {
    var ready = false
    var uri: Uri? = null
    var loads = 0

    fun load(file: Uri) {
        uri = file
        loads++
        ready = true
    }

    fun reload(force: Boolean) {
        if (force) ready = false
        uri?.let(::load)
    }
}
