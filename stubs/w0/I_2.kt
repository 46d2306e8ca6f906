// Stand-in for an obfuscated value sink: records each value it is handed (a)
package w0

open class I_2 {
    @JvmField val got = ArrayList<Any?>()

    fun a(value: Any?) { got.add(value) }
}
