// Stand-in for a Compose UI value source (library type not identified): get() gives its value.
package holders

class PlainValueSource(@JvmField val value: Any?) {
    fun get(): Any? = value
}
