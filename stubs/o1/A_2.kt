// Compose UI stand-in: a node that records each flag it is marked with (e)
package o1

open class A_2 {
    @JvmField val marks = ArrayList<Int>()

    fun e(flag: Int) { marks.add(flag) }
}
