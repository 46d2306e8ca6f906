// Stand-in for the player engine's audio attributes value handed to listeners.
package common

class AudioSettings
