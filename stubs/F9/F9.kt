// Stand-in for Guava's immutable collections under shrunk names: sets hand on to Guava, lists carry their size in M.
package F9

import com.google.common.collect.ImmutableSet

typealias b0_2 = ImmutableSet<Any>

fun H0_2(element: Any): b0_2 = ImmutableSet.of(element)

open class T(private val items: List<Any?>) : java.util.AbstractList<Any?>() {
    @JvmField val M = items.size
    override val size get() = M
    override fun get(index: Int) = items[index]

    companion object {
        @JvmStatic fun s(items: Collection<*>) = T(ArrayList(items))
    }
}

object t0_2 {
    @JvmField val N = T(emptyList())
}

class P_2(capacity: Int) {
    private val items = ArrayList<Any?>(capacity)
    fun b(item: Any?) = apply { items.add(item) }
    fun c(vararg more: Any?) = apply { items.addAll(more) }
    fun d(more: Iterable<*>) = apply { items.addAll(more) }
    fun g() = T(ArrayList(items))
}

class Z_2(capacity: Int) {
    private val builder = ImmutableSet.builderWithExpectedSize<Any>(capacity)
    fun i(more: Iterable<Any>) = apply { builder.addAll(more) }
    fun g(item: Any) = apply { builder.add(item) }
    fun j(): b0_2 = builder.build()
}

class D0_2(private val set: Set<Any>, private val removed: Set<Any>, kind: Int) {
    fun c(): b0_2 = ImmutableSet.copyOf(set.filterNot(removed::contains))
}
