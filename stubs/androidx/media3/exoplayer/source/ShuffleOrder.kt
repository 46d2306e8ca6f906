// Stand-in for Media3's ShuffleOrder: the play order of the items; unshuffled, it only tracks the length.
package androidx.media3.exoplayer.source

class ShuffleOrder(@JvmField val length: Int) {
    fun cloneAndRemove(from: Int, to: Int) = ShuffleOrder(length - (to - from))
}
