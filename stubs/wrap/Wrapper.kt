// Stand-in for a wrapper object around the real target.
package wrap

class Wrapper(@JvmField val inner: Any?)
