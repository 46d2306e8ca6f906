// Stand-in for a Compose UI holder whose get() gives its value (library type not identified).
package holders

class ValueGetter(@JvmField val value: Any?) {
    fun get(): Any? = value
}
