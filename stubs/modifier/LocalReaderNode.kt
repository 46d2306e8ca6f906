// Stand-in for a Compose UI node reading keyed locals (library type not identified): node() gives it, read records the key it was asked for and gives it back.
package modifier

open class LocalReaderNode {
    @JvmField val asked = ArrayList<Any?>()
    fun node(): LocalReaderNode = this
    open fun read(key: Any?): Any? { asked.add(key); return key }
}
