// Stand-in for the view compat receive-content call: the view's listener, else the view takes it; returns what is left.
package viewcompat

import androidx.appcompat.widget.w_2

object ViewContent {
    @JvmStatic
    fun performReceiveContent(view: w_2, payload: Any): Any? {
        view.listener?.let { return it(payload) }
        view.received.add(payload)
        return null
    }
}
