// Stand-in for Media3's CuesWithTiming: cues with their start time and duration.
package androidx.media3.extractor.text

class CuesWithTiming(@JvmField val cues: List<*>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long) {
    val endTimeUs: Long get() = startTimeUs + durationUs
}
