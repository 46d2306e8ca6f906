// Stand-in for a tag decoder's frame predicate: which frames (by id) to decode.
package filter

fun interface FrameFilter {
    fun accept(majorVersion: Int, id: String): Boolean
}
