// Stand-in for the media player engine's disk cache: the cache over its folder, its evictor, and the data source factory reading through it.
package P3

import java.io.File

class o_2

class r_2(@JvmField val dir: File, @JvmField val evictor: o_2) {
    init { dir.mkdirs() }
}

class e_2 {
    @JvmField var J: r_2? = null
    @JvmField var K: O3.s_2? = null
    @JvmField var L: J0.J_2? = null
    @JvmField var M = 0
}
