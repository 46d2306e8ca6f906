// Stand-in for Media3's MpegAudioUtil: MPEG audio frame headers.
package androidx.media3.extractor

object MpegAudioUtil {
    private val RATES = intArrayOf(44100, 48000, 32000)
    // Bit rates in kbit/s by bit rate index 1-14: MPEG-1 layers I, II, III, MPEG-2/2.5 layer I, then layers II and III.
    private val V1_L1 = intArrayOf(32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448)
    private val V1_L2 = intArrayOf(32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384)
    private val V1_L3 = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320)
    private val V2_L1 = intArrayOf(32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256)
    private val V2_L23 = intArrayOf(8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160)

    /** The size in bytes of the MPEG audio frame that [header] starts, or -1 when it is not a valid header. */
    @JvmStatic
    fun getFrameSize(header: Int): Int {
        if (header and 0xFFE00000.toInt() != 0xFFE00000.toInt()) return -1
        val version = header ushr 19 and 3
        val layer = header ushr 17 and 3
        val rateIndex = header ushr 12 and 15
        val sampleIndex = header ushr 10 and 3
        if (version == 1 || layer == 0 || rateIndex == 0 || rateIndex == 15 || sampleIndex == 3) return -1
        // Version 3 is MPEG-1, 2 is MPEG-2 (half rate), 0 is MPEG-2.5 (quarter rate); layer 3 is layer I.
        val sampleRate = RATES[sampleIndex] / (if (version == 3) 1 else if (version == 2) 2 else 4)
        val padding = header ushr 9 and 1
        val table = if (version == 3) (if (layer == 3) V1_L1 else if (layer == 2) V1_L2 else V1_L3) else if (layer == 3) V2_L1 else V2_L23
        val bitRate = table[rateIndex - 1] * 1000
        if (layer == 3) return (12 * bitRate / sampleRate + padding) * 4
        return (if (version != 3 && layer == 1) 72 else 144) * bitRate / sampleRate + padding
    }
}
