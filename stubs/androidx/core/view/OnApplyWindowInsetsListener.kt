// Stand-in for the view compat library's window-insets listener.
package androidx.core.view

import android.view.View

interface OnApplyWindowInsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
}
