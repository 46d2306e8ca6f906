// Stand-in for Compose UI's LayoutNode: its depth in the layout tree and whether it is attached.
package androidx.compose.ui.node

open class LayoutNode(@JvmField val depth: Int, @JvmField var attached: Boolean = true) {
    val isAttached: Boolean get() = attached
}
