// Stand-in for a shrunk library's function object: holds its kind and the values it closes over.
package K1

class e_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
