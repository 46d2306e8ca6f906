/*
 * Checks that TrackPipelineFactory, built over a DefaultTranscodeEngine, turns a track's type,
 * index and status into a named Pipeline: an empty one for absent or removed tracks, a
 * pass-through chain around the source at that index, or an audio or video compressing chain. The
 * same factory is called several times so the test can also confirm that per-track timing state
 * inside the engine is created once and then reused.
 */
package app.pipeline

import android.media.MediaFormat
import com.otaliastudios.transcoder.common.TrackStatus
import com.otaliastudios.transcoder.common.TrackStatus.ABSENT
import com.otaliastudios.transcoder.common.TrackStatus.COMPRESSING
import com.otaliastudios.transcoder.common.TrackStatus.PASS_THROUGH
import com.otaliastudios.transcoder.common.TrackStatus.REMOVING
import com.otaliastudios.transcoder.common.TrackType
import com.otaliastudios.transcoder.common.TrackType.AUDIO
import com.otaliastudios.transcoder.common.TrackType.VIDEO
import com.otaliastudios.transcoder.internal.DataSources
import com.otaliastudios.transcoder.internal.pipeline.Pipeline
import com.otaliastudios.transcoder.internal.transcode.DefaultTranscodeEngine
import com.otaliastudios.transcoder.internal.utils.EosForcingDataSource
import com.otaliastudios.transcoder.source.DataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackPipelineFactoryTest {
    @Test
    fun buildsEachTracksPipelineByStatusAndReusesItsContext() {
        val format = MediaFormat()
        val audio = DataSource(format)
        val video = DataSource(null)
        // Video has a leading null-format source so the tested video track sits at index 1, while
        // audio has one source at index 0.
        val engine = DefaultTranscodeEngine(DataSources(listOf(audio), listOf(DataSource(null), video)), "sink", "processor", "converter", "codecs")
        val factory = TrackPipelineFactory(engine)
        fun build(type: TrackType, index: Int, status: TrackStatus) = factory(type, index, status, format) as Pipeline

        assertEquals("Empty", build(AUDIO, 0, ABSENT).name)
        assertEquals("Empty", build(VIDEO, 1, REMOVING).name)
        val pass = build(VIDEO, 1, PASS_THROUGH)
        assertEquals("PassThrough(VIDEO)", pass.name)
        // The pass-through chain starts with an EosForcingDataSource that wraps exactly the source
        // found at the requested video index.
        assertSame(video, (pass.chain[0] as EosForcingDataSource).source)
        val audioPipeline = build(AUDIO, 0, COMPRESSING)
        assertEquals("Audio", audioPipeline.name)
        // Elements 1 and 2 of the audio chain must be the processor and converter strings given to
        // the engine, in that order.
        assertEquals(listOf("processor", "converter"), audioPipeline.chain.subList(1, 3))
        assertEquals("Video", build(VIDEO, 1, COMPRESSING).name)
        // One interpolator per (type, index), reused on later calls.
        assertEquals(2, engine.timer.interpolators.size)
        // FormatExtractor on the audio source gives back the very MediaFormat instance that source
        // was built with.
        assertSame(format, FormatExtractor(audio))
    }
}
