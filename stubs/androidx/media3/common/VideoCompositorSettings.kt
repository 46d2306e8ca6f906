// Stand-in for Media3's VideoCompositorSettings: the default instance.
package androidx.media3.common

class VideoCompositorSettings {
    companion object {
        @JvmField val DEFAULT = VideoCompositorSettings()
    }
}
