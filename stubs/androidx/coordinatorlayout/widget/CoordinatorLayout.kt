// Stand-in for the coordinator layout: a view group holding its last window insets (W) and inset flag (a0), and its child behaviors; lays out nothing.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import viewcompat.WindowInsetsData

open class CoordinatorLayout(context: Context) : ViewGroup(context) {
    @JvmField var W: Any? = null
    @JvmField var a0 = false
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /** A child's behavior: by default it takes the insets and hands them on unchanged. */
    open class Behavior {
        open fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: WindowInsetsData) = insets
    }
}
