// Stand-in for a Compose UI node with its attached flag (library type not identified).
package nodes

class AttachableNode(@JvmField var attached: Boolean)
