// Stand-in for the player's position, seek and progress controls.
package components

interface Component {
    fun setPosition(x: Int, y: Int)
    fun seek(t: Long, flag: Boolean)
    fun setProgress(f: Float)
}
