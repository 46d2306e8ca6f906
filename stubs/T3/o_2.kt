// Stand-in for the media player engine's player interface: the calls the reels manager makes on a player.
package T3

interface o_2 {
    fun p0(repeatMode: Int)
    fun n0(playWhenReady: Boolean)
    fun setMediaItem(url: String)
    fun prepare()
}
