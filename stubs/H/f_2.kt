// Stand-in for a Compose function holder (obfuscated name): invoke gives what it holds.
package H

class f_2(@JvmField val value: Any?) {
    fun invoke(): Any? = value
}
