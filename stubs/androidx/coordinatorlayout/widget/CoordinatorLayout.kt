// Stand-in for the coordinator layout: a view group holding its last window insets (W) and inset flag (a0); lays out nothing.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.ViewGroup

open class CoordinatorLayout(context: Context) : ViewGroup(context) {
    @JvmField var W: Any? = null
    @JvmField var a0 = false
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
