// Stand-in for the media player engine's player id; `c` is the unset id.
package U3

class l_2(@JvmField val a: String) {
    companion object {
        @JvmField val c = l_2("")
    }
}
