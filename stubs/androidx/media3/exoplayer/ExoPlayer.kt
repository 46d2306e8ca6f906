// Stand-in for Media3's ExoPlayer and ExoPlayer.Builder: the calls the reels manager makes on a player (setMediaItem takes the item's URL); the builder holds the media source factory and load control and builds the player.
package androidx.media3.exoplayer

import android.content.Context
import mediasource.MediaSourceFactory

interface ExoPlayer {
    fun setRepeatMode(repeatMode: Int)
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun setMediaItem(url: String)
    fun prepare()

    class Builder(@JvmField val context: Context) {
        private var mediaSourceFactory: MediaSourceFactory? = null
        private var loadControl: DefaultLoadControl? = null

        fun setMediaSourceFactory(factory: MediaSourceFactory) = apply { mediaSourceFactory = factory }

        fun setLoadControl(control: DefaultLoadControl) = apply { loadControl = control }

        fun build(): ExoPlayer = ExoPlayerImpl(context, mediaSourceFactory, loadControl)
    }
}
