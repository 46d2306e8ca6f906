// Stand-in for the player's queued seek task: holds its owner and arguments.
package playback

class SeekTask(@JvmField val owner: Any?, @JvmField val timeMs: Long, @JvmField val flag: Boolean, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
