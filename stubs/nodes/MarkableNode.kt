// Compose UI stand-in: a node that records each flag it is marked with (library type not identified)
package nodes

open class MarkableNode {
    @JvmField val marks = ArrayList<Int>()

    fun mark(flag: Int) { marks.add(flag) }
}
