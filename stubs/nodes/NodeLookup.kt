// Stand-in for Compose UI's node value lookup (library type not identified): forNode(node) gives the node's value holder.
package nodes

class NodeLookup(@JvmField val node: AttachableNode) {
    companion object {
        @JvmStatic fun forNode(node: AttachableNode) = NodeLookup(node)
    }
}
