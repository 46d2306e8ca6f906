// Stand-in for androidx's AccessibilityViewCommand: an accessibility action performed on a view.
package androidx.core.view.accessibility

import android.view.View

interface AccessibilityViewCommand {
    fun perform(view: View): Boolean
}
