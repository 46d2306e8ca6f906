// Stand-in for Media3's PlayerId; `PRELOAD` is the preload players' id, whose name keys their target buffer size.
package androidx.media3.exoplayer.analytics

class PlayerId(@JvmField val name: String) {
    companion object {
        @JvmField val PRELOAD = PlayerId("")
    }
}
