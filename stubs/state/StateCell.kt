// Stand-in for an atomic state cell with its field updater.
package state

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateCell(@Volatile @JvmField var value: Any?) {
    fun compareAndSet(expect: Any?, update: Any?): Boolean = updater.compareAndSet(this, expect, update)

    companion object {
        @JvmField val updater: AtomicReferenceFieldUpdater<StateCell, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(StateCell::class.java, Any::class.java, "value")
    }
}
