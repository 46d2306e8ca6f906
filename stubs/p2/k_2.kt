// Stand-in for a Compose UI value source (obfuscated name): b() gives its value.
package p2

class k_2(@JvmField val value: Any?) {
    fun b(): Any? = value
}
