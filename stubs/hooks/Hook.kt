// Stand-in for the player's release and post hooks.
package hooks

interface Hook {
    fun release()
    fun post()
}
