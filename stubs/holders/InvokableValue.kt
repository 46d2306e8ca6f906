// Stand-in for a Compose function holder (library type not identified): invoke gives what it holds.
package holders

class InvokableValue(@JvmField val value: Any?) {
    fun invoke(): Any? = value
}
