// Stand-in for the media player engine's timeline window: the item a timeline fills it with and its default position.
package common

class TimelineWindow {
    @JvmField var uid: Any? = null
    @JvmField var defaultPositionUs = 0L
}
