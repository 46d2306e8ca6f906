// Stand-in for Media3's ExtractorInput, peeking over bytes.
package androidx.media3.extractor

import java.io.EOFException

/** Reads ahead over [bytes] from [position] without consuming them; [peekPosition] is where the next peek starts. */
open class ExtractorInput(@JvmField val bytes: ByteArray) {
    @JvmField var position = 0
    @JvmField var peekPosition = 0

    fun peekFully(target: ByteArray, offset: Int, length: Int) {
        advancePeekPosition(length)
        System.arraycopy(bytes, peekPosition - length, target, offset, length)
    }

    fun advancePeekPosition(length: Int) {
        if (peekPosition + length > bytes.size) throw EOFException()
        peekPosition += length
    }

    fun resetPeekPosition() {
        peekPosition = position
    }
}
