// Stand-in for a holder whose get() gives its value (library type not identified).
package holders

class ValueSource(@JvmField val value: Any?) {
    fun get(): Any? = value
}
