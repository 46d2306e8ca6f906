package app.pipeline

import Db.c_2.ABSENT
import Db.c_2.COMPRESSING
import Db.c_2.PASS_THROUGH
import Db.c_2.REMOVING
import Db.d_2.AUDIO
import Db.d_2.VIDEO
import android.media.MediaFormat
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
        val audio = Rb.c_2(format)
        val video = Rb.c_2(null)
        val engine = Lb.c_2(Lb.Sources(listOf(audio), listOf(Rb.c_2(null), video)), "sink", "processor", "converter", "codecs")
        val factory = TrackPipelineFactory(engine)
        fun build(type: Db.d_2, index: Int, status: Db.c_2) = factory(type, index, status, format) as Kb.e_2

        assertEquals("Empty", build(AUDIO, 0, ABSENT).a)
        assertEquals("Empty", build(VIDEO, 1, REMOVING).a)
        val pass = build(VIDEO, 1, PASS_THROUGH)
        assertEquals("PassThrough(VIDEO)", pass.a)
        assertSame(video, (pass.b[0] as Mb.b_2).a)
        val audioPipeline = build(AUDIO, 0, COMPRESSING)
        assertEquals("Audio", audioPipeline.a)
        assertEquals(listOf("processor", "converter"), audioPipeline.b.subList(1, 3))
        assertEquals("Video", build(VIDEO, 1, COMPRESSING).a)
        // One context per (type, index), reused on later calls.
        assertEquals(2, engine.h.Q.size)
        assertSame(format, FormatExtractor(audio))
    }
}
