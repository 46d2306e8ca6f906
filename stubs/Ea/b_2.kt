// Stand-in for the media library's transformation request and its builder.
package Ea

class b_2(flags: Int, marker: Byte) {
    @JvmField var b = 0

    fun b() = Request(null, null, b)
}

class Request(@JvmField val b: String?, @JvmField val c: String?, private val hdrMode: Int) {
    fun a() = b_2(3, 0).also { it.b = hdrMode }
}
