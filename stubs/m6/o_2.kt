// Compose UI stand-in: text field selection manager; holds its state (M_3) and records each selection update (w)
package m6

class o_2(@JvmField var M_3: Any?) {
    @JvmField val updates = ArrayList<List<Any?>>()

    fun w(value: g2.w_2, position: Long, isStartHandle: Boolean, adjustment: U3.d_2) {
        updates.add(listOf(value, position, isStartHandle, adjustment))
    }
}
