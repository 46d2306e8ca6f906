// Stand-in for the media player's event listener.
package media

interface MediaListener {
    fun onEvent(event: MediaEvent)
}
