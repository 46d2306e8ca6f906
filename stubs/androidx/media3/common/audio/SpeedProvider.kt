// Stand-in for Media3's SpeedProvider (the default instance).
package androidx.media3.common.audio

open class SpeedProvider {
    companion object {
        @JvmField val DEFAULT = SpeedProvider()
    }
}
