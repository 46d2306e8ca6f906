// Stand-in for a Compose UI node whose holder() gives the node holding value (library type not identified).
package nodes

class HolderNode(@JvmField var value: Any?) {
    fun holder(): HolderNode = this
}
