// Stand-in for Media3's ListenerSet: the registered listeners, in order, and whether it was released; its Event is run once per listener it is handed.
package androidx.media3.common.util

import java.util.concurrent.CopyOnWriteArrayList

class ListenerSet<T> : CopyOnWriteArrayList<T>() {
    var released = false
    fun release() { released = true }

    interface Event {
        fun invoke(listener: Any?)
    }
}
