// Stand-in for Media3's SubtitleExtractor: encoded cue samples queued, and written to the output from the seek time on.
package androidx.media3.extractor.text

class SubtitleExtractor(@JvmField var seekTimeUs: Long) {
    @JvmField val samples = ArrayList<Sample>()
    @JvmField val delivered = ArrayList<Sample>()
    fun writeToOutput(sample: Sample) { delivered.add(sample) }

    class Sample(@JvmField val timeUs: Long, @JvmField val data: ByteArray)
}
