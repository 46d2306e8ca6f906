// Stand-in for the media library's speed provider and speed-changing audio processor.
package K3

open class u_2 {
    companion object {
        @JvmField val a = u_2()
    }
}

class t_2(@JvmField val c: u_2)
