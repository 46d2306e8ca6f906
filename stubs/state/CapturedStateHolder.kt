// Stand-in for a lambda class (library type not identified): holds its kind and the state holder it captured.
package state

class CapturedStateHolder(@JvmField val kind: Int, @JvmField val holder: Any?)
