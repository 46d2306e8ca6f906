package app.media.extractor

/** An audio stream's sample rate and sample count. */
class StreamMetadata(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long)

interface TimestampConverter {
    /** A timestamp in microseconds as a sample index. */
    fun scaleTimestamp(l: Long): Long
}
