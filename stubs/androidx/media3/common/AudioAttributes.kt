// Stand-in for Media3's AudioAttributes that audio capabilities are read for and player listeners are handed.
package androidx.media3.common

class AudioAttributes
