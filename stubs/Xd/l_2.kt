// Stand-in for a holder whose b() gives its value (obfuscated name).
package Xd

class l_2(@JvmField val value: Any?) {
    fun b(): Any? = value
}
