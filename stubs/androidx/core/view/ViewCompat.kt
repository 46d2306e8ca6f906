// Stand-in for the core library's ViewCompat receive-content call: the view's listener, else the view takes it; returns what is left.
package androidx.core.view

import androidx.appcompat.widget.AppCompatEditText

object ViewCompat {
    @JvmStatic
    fun performReceiveContent(view: AppCompatEditText, payload: Any): Any? {
        view.listener?.let { return it(payload) }
        view.received.add(payload)
        return null
    }
}
