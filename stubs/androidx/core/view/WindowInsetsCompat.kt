// Stand-in for the view compat library's window insets: the top system-window inset and whether they are consumed.
package androidx.core.view

class WindowInsetsCompat(@JvmField val systemWindowInsetTop: Int, consumed: Boolean) {
    class Impl(@JvmField val consumed: Boolean) {
        fun isConsumed() = consumed
    }

    @JvmField val impl = Impl(consumed)
}
