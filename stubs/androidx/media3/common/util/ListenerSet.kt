// Stand-in for Media3's ListenerSet: the registered listeners, in order.
package androidx.media3.common.util

import java.util.concurrent.CopyOnWriteArrayList

class ListenerSet<T> : CopyOnWriteArrayList<T>()
