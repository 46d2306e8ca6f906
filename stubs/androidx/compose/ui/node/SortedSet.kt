// Stand-in for Compose UI's SortedSet (a TreeSet on the JVM) of layout nodes, ordered by its comparator.
package androidx.compose.ui.node

import java.util.TreeSet

class SortedSet(comparator: Comparator<LayoutNode>) {
    private val set = TreeSet(comparator)
    fun add(node: LayoutNode) { set.add(node) }
    fun remove(node: LayoutNode): Boolean = set.remove(node)
    override fun toString(): String = set.toString()
}
