// Stand-in for the coordinator layout's child layout params with their behavior.
package coordinator

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

class ChildParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    @JvmField var behavior: CoordinatorLayout.Behavior? = null
}
