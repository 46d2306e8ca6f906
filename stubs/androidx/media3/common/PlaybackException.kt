// Stand-in for Media3's PlaybackException: the player's playback error.
package androidx.media3.common

class PlaybackException : Exception()
