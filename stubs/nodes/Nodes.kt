// Stand-in for the layout tree's nodes and its set of nodes sorted by depth.
package nodes

import java.util.TreeSet

open class TreeNode(@JvmField val depth: Int, @JvmField var attached: Boolean = true) {
    fun isAttached() = attached
}

/** Shallower nodes first; nodes of one depth by identity. */
class DepthComparator private constructor() : Comparator<TreeNode> {
    override fun compare(a: TreeNode, b: TreeNode): Int =
        a.depth.compareTo(b.depth).takeIf { it != 0 } ?: System.identityHashCode(a).compareTo(System.identityHashCode(b))

    companion object {
        @JvmField val instance = DepthComparator()
    }
}

class SortedNodeSet(comparator: Comparator<TreeNode>) {
    private val set = TreeSet(comparator)
    fun add(node: TreeNode) { set.add(node) }
    fun remove(node: TreeNode): Boolean = set.remove(node)
    override fun toString(): String = set.toString()
}
