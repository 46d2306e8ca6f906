// Stand-in for a Compose UI modifier node (obfuscated name): Y records the key it was asked for and gives it back.
package p2

open class c_2 {
    @JvmField val asked = ArrayList<Any?>()

    fun Y(key: Any?): Any? { asked.add(key); return key }
}
