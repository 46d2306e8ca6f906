// Stand-in for a Compose UI modifier node holding the current value and its copy (obfuscated name).
package B0

open class g1_2 {
    @JvmField var i0: x_2? = null
    @JvmField var j0: w_2? = null
}
