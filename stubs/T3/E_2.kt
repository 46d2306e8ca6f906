// Stand-in for the media library's shared runnable: kind 25 runs the transformer's timeout callback.
package T3

class E_2(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        if (kind == 25) (target as Runnable).run()
    }
}
