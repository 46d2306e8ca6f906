// Stand-in for the media player engine's player builder: holds the media source factory and load control, builds the player.
package T3

import android.content.Context
import player.PlayerImpl

class m(@JvmField val context: Context) {
    private var mediaSourceFactory: j4.v_2? = null
    private var loadControl: h_2? = null

    fun c(factory: j4.v_2) = apply { mediaSourceFactory = factory }

    fun b(control: h_2) = apply { loadControl = control }

    fun a(): o_2 = PlayerImpl(context, mediaSourceFactory, loadControl)
}
