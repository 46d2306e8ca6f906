// Stand-in for an accessibility view command: an action performed on a view.
package access

import android.view.View

interface ViewAction {
    fun slideOutView(view: View): Boolean
}
