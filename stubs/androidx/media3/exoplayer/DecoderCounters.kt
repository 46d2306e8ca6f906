// Stand-in for Media3's DecoderCounters.
package androidx.media3.exoplayer

class DecoderCounters(@JvmField val droppedBufferCount: Int, @JvmField val renderedOutputBufferCount: Int)
