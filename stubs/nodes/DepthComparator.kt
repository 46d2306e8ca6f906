// Stand-in for the comparator of Compose UI's DepthSortedSet (a private value there): shallower layout nodes first.
package nodes

import androidx.compose.ui.node.LayoutNode

/** Shallower nodes first; nodes of one depth by identity. */
class DepthComparator private constructor() : Comparator<LayoutNode> {
    override fun compare(a: LayoutNode, b: LayoutNode): Int =
        a.depth.compareTo(b.depth).takeIf { it != 0 } ?: System.identityHashCode(a).compareTo(System.identityHashCode(b))

    companion object {
        @JvmField val instance = DepthComparator()
    }
}
