// Stand-in for Media3's PlaybackParameters value handed to player listeners.
package androidx.media3.common

class PlaybackParameters
