// Compose UI stand-in: text field state (k = has focus, n = current value, d = layout result holder)
package Y0

class h0_2(@JvmField var value: g2.w_2, @JvmField var focused: Boolean, @JvmField var d: Layout?) {
    fun k(): Boolean = focused

    fun n(): g2.w_2 = value

    class Layout(@JvmField val result: Any?) {
        fun d(): Any? = result
    }
}
