// Stand-in for the view compat library's window insets: the top inset and whether they are consumed.
package viewcompat

class WindowInsetsData(@JvmField val top: Int, consumed: Boolean) {
    class Impl(@JvmField val consumed: Boolean) {
        fun isConsumed() = consumed
    }

    @JvmField val impl = Impl(consumed)
    fun topInset() = top
}
