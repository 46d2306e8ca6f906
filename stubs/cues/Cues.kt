// Stand-in for the subtitle cue pipeline: cue batches in, encoded batches queued and delivered after a cutoff.
package cues

class CueInput(@JvmField val cues: List<*>, @JvmField val timeUs: Long, @JvmField val durationUs: Long) {
    val endTimeUs: Long get() = timeUs + durationUs
}

class EncodedCues(@JvmField val timeUs: Long, @JvmField val bytes: ByteArray)

class CueQueue(@JvmField var cutoffTimeUs: Long) {
    @JvmField val pending = ArrayList<EncodedCues>()
    @JvmField val delivered = ArrayList<EncodedCues>()
    fun deliver(cues: EncodedCues) { delivered.add(cues) }
}
