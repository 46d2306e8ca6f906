// Stand-in for the player's queued set-position task: holds its owner and arguments.
package playback

class PositionTask(@JvmField val owner: Any?, @JvmField val x: Int, @JvmField val y: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
