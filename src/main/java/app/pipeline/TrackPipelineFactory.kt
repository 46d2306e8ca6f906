package app.pipeline

import android.media.MediaFormat
import com.otaliastudios.transcoder.common.TrackStatus
import com.otaliastudios.transcoder.common.TrackType
import com.otaliastudios.transcoder.internal.Timer
import com.otaliastudios.transcoder.internal.pipeline.AudioPipelineBuilder
import com.otaliastudios.transcoder.internal.pipeline.PassThroughPipelineBuilder
import com.otaliastudios.transcoder.internal.pipeline.Pipeline
import com.otaliastudios.transcoder.internal.pipeline.VideoPipelineBuilder
import com.otaliastudios.transcoder.internal.transcode.DefaultTranscodeEngine
import com.otaliastudios.transcoder.internal.transcode.ForceEosCondition
import com.otaliastudios.transcoder.internal.transcode.IgnoreEosCondition
import com.otaliastudios.transcoder.internal.utils.EosForcingDataSource
import com.otaliastudios.transcoder.internal.utils.EosIgnoringDataSink

/**
 * Builds the pipeline for one track of [engine] from its type, index and status.
 * The per-track time interpolator is kept in the engine timer's map and reused.
 */
class TrackPipelineFactory internal constructor(
    private val engine: DefaultTranscodeEngine
) : Function4<TrackType, Int, TrackStatus, MediaFormat, Any> {

    override fun invoke(type: TrackType, index: Int, status: TrackStatus, format: MediaFormat): Any {
        engine.log.log(2, null, "createPipeline($type, $index, $status), format=$format")
        val timer = engine.timer
        // Keyed by (type, index), so each track gets its interpolator once and later calls reuse it.
        val interpolator = timer.interpolators.getOrPut(Pair(type, index)) { Timer.SegmentInterpolator(index, timer, type) }
        val sources = engine.dataSources.get(type)
        // The index must be valid for this type's sources, or this throws.
        val source = EosForcingDataSource(sources[index], ForceEosCondition(1, engine, type))
        val sink = EosIgnoringDataSink(engine.dataSink, IgnoreEosCondition(index, sources))
        // Statuses 0 and 1 both give an empty pipeline. 2 passes the track through and 3
        // transcodes. Any other ordinal throws.
        return when (status.ordinal) {
            0 -> Pipeline("Empty", emptyList<Any>())
            1 -> Pipeline("Empty", emptyList<Any>())
            2 -> Pipeline("PassThrough($type)", PassThroughPipelineBuilder(source, type, interpolator, sink, 0).invoke().steps)
            3 -> {
                // Type 0 builds audio with the engine's audio stretcher and resampler. Type 1 builds
                // video.
                when (type.ordinal) {
                    0 -> Pipeline(
                        "Audio",
                        AudioPipelineBuilder(source, interpolator, engine.audioStretcher, engine.audioResampler, format, engine.codecs, sink).invoke().steps
                    )
                    1 -> Pipeline(
                        "Video",
                        VideoPipelineBuilder(source, interpolator, format, engine.codecs, sink, 0).invoke().steps
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
