// Stand-in for a Compose UI holder whose d() gives its value (obfuscated name).
package N0

class e0_2(@JvmField val value: Any?) {
    fun d(): Any? = value
}
