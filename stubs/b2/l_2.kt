// Compose UI stand-in: LinkAnnotation.Clickable (a tag, b styles, c listener)
package b2

class l_2(@JvmField val a: String, @JvmField val b: O_2?, @JvmField val c: Any?) : b_2()
