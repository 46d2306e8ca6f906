// Stand-in for a Compose UI owner (obfuscated name): a() gives it, Y records the key it was asked for and gives it back.
package Z0

open class B0_2 {
    @JvmField val asked = ArrayList<Any?>()
    fun a(): B0_2 = this
    open fun Y(key: Any?): Any? { asked.add(key); return key }
}
