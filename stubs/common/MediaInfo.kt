// Stand-in for the player engine's media metadata value handed to listeners.
package common

class MediaInfo
