// Stand-in for a Compose UI node whose N() gives its value (obfuscated name).
package U0

class g_2(@JvmField val value: Any?) {
    fun N(): Any? = value
}
