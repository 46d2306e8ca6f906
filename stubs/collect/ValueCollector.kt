// Stand-in for a value sink (library type not identified): records each value it is handed (accept)
package collect

open class ValueCollector {
    @JvmField val got = ArrayList<Any?>()

    fun accept(value: Any?) { got.add(value) }
}
