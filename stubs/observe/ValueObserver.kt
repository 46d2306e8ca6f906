// Compose runtime stand-in: a value observer (library type not identified); records each value it is handed (onValue)
package observe

open class ValueObserver {
    @JvmField val seen = ArrayList<Any?>()

    fun onValue(value: Any?) { seen.add(value) }
}
