// Stand-in for the view compat library's per-view state registry.
package viewcompat

import android.view.View
import java.util.WeakHashMap

object ViewState {
    @JvmField val registry = WeakHashMap<View, Any>()
}
