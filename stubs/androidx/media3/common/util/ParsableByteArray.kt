// Stand-in for Media3's ParsableByteArray: big-endian reads over data[position, limit).
package androidx.media3.common.util

import common.Checks

class ParsableByteArray(size: Int) {
    @JvmField var data = ByteArray(size)
    @JvmField var position = 0
    @JvmField var limit = size

    fun setPosition(position: Int) {
        Checks.checkArgument("position=$position, limit=$limit", position in 0..limit)
        this.position = position
    }

    fun setLimit(limit: Int) {
        Checks.checkArgument("limit=$limit, capacity=${data.size}", limit in 0..data.size)
        this.limit = limit
    }

    fun bytesLeft() = limit - position

    /** Grows [data] to at least [size] bytes, keeping its contents. */
    fun ensureCapacity(size: Int) {
        if (size > data.size) data = data.copyOf(size)
    }

    fun skipBytes(count: Int) = setPosition(position + count)

    private fun next() = data[position++].toInt() and 0xFF

    fun readUnsignedInt24() = next() shl 16 or (next() shl 8) or next()

    fun readInt() = next() shl 24 or (next() shl 16) or (next() shl 8) or next()

    /** Four bytes of seven bits each, as ID3 sizes are written. */
    fun readSynchSafeInt() = next() shl 21 or (next() shl 14) or (next() shl 7) or next()
}
