// Stand-in for Media3's AudioAttributes that audio capabilities are read for.
package androidx.media3.common

class AudioAttributes
