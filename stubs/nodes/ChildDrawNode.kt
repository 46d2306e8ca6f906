// Stand-in for a Compose UI node with an optional child node to redraw (library type not identified).
package nodes

class ChildDrawNode(@JvmField var child: Any?)
