// Stand-in for the coordinator layout: a view group holding its last window insets and status-bar drawing flag, and its children's layout params with their behaviors; lays out nothing.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

open class CoordinatorLayout(context: Context) : ViewGroup(context) {
    @JvmField var lastInsets: Any? = null
    @JvmField var drawStatusBarBackground = false
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /** A child's behavior: by default it takes the insets and hands them on unchanged. */
    open class Behavior {
        open fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: WindowInsetsCompat) = insets
    }

    /** A child's layout params with its behavior. */
    class LayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
        @JvmField var behavior: Behavior? = null
    }
}
