// Stand-in for Media3's BasePlayer.
package androidx.media3.common

abstract class BasePlayer {
    abstract fun isPlaying(): Boolean
}
