// Stand-in for Media3's MediaMetadata: the empty instance and the value player listeners are handed.
package androidx.media3.common

class MediaMetadata {
    companion object {
        @JvmField val EMPTY = MediaMetadata()
    }
}
