// Stand-in for a view-compat helper: its registry of per-view extras.
package views

import android.view.View
import java.util.WeakHashMap

object ViewSupport {
    @JvmField val registry = WeakHashMap<View, Any>()
}
