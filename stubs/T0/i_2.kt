// Stand-in for Compose UI's node value lookup (obfuscated name): b(node) gives the node's value holder.
package T0

class i_2(@JvmField val node: l_2) {
    companion object {
        @JvmStatic fun b(node: l_2) = i_2(node)
    }
}
