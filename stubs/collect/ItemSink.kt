// Stand-in for a collecting sink: keeps the items it is given.
package collect

class ItemSink {
    @JvmField val items = ArrayList<Any?>()
    fun add(item: Any?) { items.add(item) }
}
