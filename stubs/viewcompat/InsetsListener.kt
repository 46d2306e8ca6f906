// Stand-in for the view compat library's window-insets listener.
package viewcompat

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData
}
