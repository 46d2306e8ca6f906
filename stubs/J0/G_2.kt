// Stand-in for an obfuscated lambda class: holds its kind and captured value
package J0

class G_2(@JvmField val kind: Int, @JvmField val a: Any?)
