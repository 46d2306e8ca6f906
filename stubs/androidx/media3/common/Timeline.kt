// Stand-in for Media3's Timeline: its Window, the item a timeline fills it with and its default position.
package androidx.media3.common

open class Timeline {
    class Window {
        @JvmField var uid: Any? = null
        @JvmField var defaultPositionUs = 0L
    }
}
