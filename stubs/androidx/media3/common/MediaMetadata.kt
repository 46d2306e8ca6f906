// Stand-in for Media3's MediaMetadata: the empty instance.
package androidx.media3.common

class MediaMetadata {
    companion object {
        @JvmField val EMPTY = MediaMetadata()
    }
}
