// Stand-in for the media player engine's base player.
package common

abstract class PlayerBase {
    abstract fun isPlaying(): Boolean
}
