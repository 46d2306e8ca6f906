// Stand-in for the builder lambdas of the Transcoder library's PassThroughPipeline, AudioPipeline and VideoPipeline (plain: each returns its steps).
package com.otaliastudios.transcoder.internal.pipeline

import com.otaliastudios.transcoder.common.TrackType
import com.otaliastudios.transcoder.internal.utils.EosForcingDataSource
import com.otaliastudios.transcoder.internal.utils.EosIgnoringDataSink
import com.otaliastudios.transcoder.time.TimeInterpolator

/**
 * Each builder ignores its track, interpolator, format, codecs and flags and lists only the
 * objects it holds, unlike the library's builders.
 */
class PassThroughPipelineBuilder(
    private val source: EosForcingDataSource, track: TrackType, interpolator: TimeInterpolator,
    private val sink: EosIgnoringDataSink, flags: Int
) {
    operator fun invoke() = Pipeline.Builder(listOf(source, sink))
}

class AudioPipelineBuilder(
    private val source: EosForcingDataSource, interpolator: TimeInterpolator, private val audioStretcher: Any?,
    private val audioResampler: Any?, format: Any?, codecs: Any?, private val sink: EosIgnoringDataSink
) {
    operator fun invoke() = Pipeline.Builder(listOf(source, audioStretcher, audioResampler, sink))
}

class VideoPipelineBuilder(
    private val source: EosForcingDataSource, interpolator: TimeInterpolator, format: Any?, codecs: Any?,
    private val sink: EosIgnoringDataSink, flags: Int
) {
    operator fun invoke() = Pipeline.Builder(listOf(source, sink))
}
