// Stand-in for the coordinator layout's child layout params with their behavior.
package coordinator

import android.view.ViewGroup

class ChildParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    @JvmField var behavior: Any? = null
}
