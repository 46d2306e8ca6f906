// Stand-in for a Compose UI node whose get() gives its value (library type not identified).
package nodes

class ValueNode(@JvmField val value: Any?) {
    fun get(): Any? = value
}
