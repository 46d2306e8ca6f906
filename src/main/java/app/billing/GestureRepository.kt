package app.billing

import java.util.WeakHashMap

/**
 * Instances shared with the Dart side by identifier: weakly held ones (by instance and by
 * identifier, through [IdentityWeakRef]) and strongly held ones.
 */
open class GestureRepository {
    @JvmField val identifiers = WeakHashMap<Any, Long>()
    @JvmField val weakInstances = HashMap<Long, IdentityWeakRef>()
    @JvmField val strongInstances = HashMap<Long, Any>()
    @JvmField val weakReferences = HashMap<IdentityWeakRef, Long>()
    @JvmField var closed = false

    /** Fails once the repository has been closed. */
    open fun ensureActive() {
        check(!closed) { "GestureRepository has been closed." }
    }
}
