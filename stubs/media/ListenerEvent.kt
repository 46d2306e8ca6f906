// Stand-in for the player's listener event: run once per listener it is handed.
package media

interface ListenerEvent {
    fun invoke(unit: Any?)
}
