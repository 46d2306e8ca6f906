// Stand-in for a Compose UI wrapper of a value (library type not identified).
package holders

class WrappedValue(@JvmField val value: Any?)
