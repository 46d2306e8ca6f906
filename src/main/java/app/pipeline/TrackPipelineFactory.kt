package app.pipeline

import android.media.MediaFormat

/**
 * Builds the pipeline for one track of [engine] from its type, index and status.
 * The per-track context is kept in the engine's map and reused.
 */
class TrackPipelineFactory internal constructor(
    private val engine: Lb.c_2
) : Function4<Db.d_2, Int, Db.c_2, MediaFormat, Any> {

    override fun invoke(type: Db.d_2, index: Int, status: Db.c_2, format: MediaFormat): Any {
        engine.e.b(2, null, "createPipeline($type, $index, $status), format=$format")
        val segments = engine.h
        @Suppress("UNCHECKED_CAST")
        val contexts = segments.Q as LinkedHashMap<Any, Any>
        // Keyed by (type, index), so each track gets its context once and later calls reuse it.
        val context = contexts.getOrPut(Pair(type, index)) { Eb.g_2(index, segments, type) } as Ub.b_2
        val sources = engine.a.k(type)
        // The index must be valid for this type's sources, or this throws.
        val source = sources[index] as Rb.c_2
        val wrappedSource = Mb.b_2(source, K1.e_2(1, engine, type))
        val output = C.D0_2(engine.b, Hb.i_2(index, sources))
        val empty = emptyList<Any>()
        // Statuses 0 and 1 both give an empty pipeline. 2 passes the track through and 3
        // transcodes. Any other ordinal throws.
        return when (status.ordinal) {
            0 -> Kb.e_2("Empty", empty)
            1 -> Kb.e_2("Empty", empty)
            2 -> {
                val name = "PassThrough($type)"
                Kb.e_2(name, (Kb.g_2(wrappedSource, type, context, output, 0).invoke() as Kb.d_2).a)
            }
            3 -> {
                val codecs = engine.i
                val audioProcessor = engine.c
                val audioConverter = engine.d
                // Type 0 builds audio with the engine's processor and converter. Type 1 builds
                // video.
                when (type.ordinal) {
                    0 -> Kb.e_2(
                        "Audio",
                        (Kb.f_2(wrappedSource, context, audioProcessor, audioConverter, format, codecs, output).invoke() as Kb.d_2).a
                    )
                    1 -> Kb.e_2(
                        "Video",
                        (Kb.h_2(wrappedSource, context, format, codecs, output, 0).invoke() as Kb.d_2).a
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
