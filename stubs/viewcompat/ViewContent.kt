// Stand-in for the view compat receive-content call: the view's listener, else the view takes it; returns what is left.
package viewcompat

import androidx.appcompat.widget.AppCompatEditText

object ViewContent {
    @JvmStatic
    fun performReceiveContent(view: AppCompatEditText, payload: Any): Any? {
        view.listener?.let { return it(payload) }
        view.received.add(payload)
        return null
    }
}
