/*
 * A weak reference hashed by the referent's identity hash, which is captured at construction so
 * hashCode stays stable after the referent is collected.
 */
package app.billing

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

// WeakReference, while maintaining hashCode and equals per the underlying object.
class IdentityWeakRef : WeakReference<Any> {
    @JvmField
    val hash: Int

    constructor(instance: Any) : this(instance, null)
    constructor(instance: Any, queue: ReferenceQueue<Any>?) : super(instance, queue) { hash = System.identityHashCode(instance) }

    override fun equals(other: Any?): Boolean {
        // Once the referent is cleared, this reference equals only itself.
        val got = get() ?: return other === this
        return other is IdentityWeakRef && other.get() === got
    }

    override fun hashCode(): Int = hash
}
