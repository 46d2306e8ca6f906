package app.collections

object CollectionSizes {
    /** The size of a collection, or [default] for any other iterable. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

class EmptyItems private constructor() {
    companion object {
        /** The shared empty list. */
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}

object ListOps {
    /** A new list: [list] with [element] appended. */
    @JvmStatic
    fun withElement(list: Collection<*>, element: Any?): List<Any?> = list + element
}
