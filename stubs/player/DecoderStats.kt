// Stand-in for the player's decoder counters.
package player

class DecoderStats(@JvmField val droppedBuffers: Int, @JvmField val renderedBuffers: Int)
