// Stand-in for the player engine's playback parameters value handed to listeners.
package common

class PlaybackSpeed
