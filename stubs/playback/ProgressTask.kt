// Stand-in for the player's queued progress task: holds its owner and fraction.
package playback

class ProgressTask(@JvmField val owner: Any?, @JvmField val fraction: Float, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
