// Stand-in for the player engine's playback error.
package common

class PlaybackFailure : Exception()
