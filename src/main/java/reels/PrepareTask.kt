package reels

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer

/**
 * Loads [url] into the [player] that holds page [index] in [slot]: run on the manager's executor,
 * it makes the player calls on the main thread, the only thread the player accepts.
 */
class PrepareTask(val url: String, val index: Int, val player: ExoPlayer, val slot: Int) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            player.setMediaItem(url)
            player.prepare()
            Log.d("ReelsPlayerManager", "Prepared slot $slot with index $index")
        }
    }
}
