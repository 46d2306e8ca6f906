// Stand-in for the transcoder's pipelines: each builder returns its steps, a pipeline keeps its name and steps.
package Kb

class e_2(@JvmField val a: String, @JvmField val b: List<*>)

class d_2(@JvmField val a: List<*>)

class g_2(private val source: Mb.b_2, type: Db.d_2, context: Ub.b_2, private val output: C.D0_2, flags: Int) {
    operator fun invoke() = d_2(listOf(source, output))
}

class f_2(
    private val source: Mb.b_2, context: Ub.b_2, private val processor: Any?, private val converter: Any?,
    format: Any?, codecs: Any?, private val output: C.D0_2
) {
    operator fun invoke() = d_2(listOf(source, processor, converter, output))
}

class h_2(private val source: Mb.b_2, context: Ub.b_2, format: Any?, codecs: Any?, private val output: C.D0_2, flags: Int) {
    operator fun invoke() = d_2(listOf(source, output))
}
