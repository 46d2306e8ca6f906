// Stand-in for the IME content info compat wrapper: holds its implementation.
package imecontent

class InputContent(@JvmField val impl: Any)
