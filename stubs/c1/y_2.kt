// Compose runtime stand-in: a value observer; records each value it is handed (z)
package c1

open class y_2 {
    @JvmField val seen = ArrayList<Any?>()

    fun z(value: Any?) { seen.add(value) }
}
