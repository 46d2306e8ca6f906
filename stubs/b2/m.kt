// Compose UI stand-in: LinkAnnotation.Url (a url, b styles, c listener)
package b2

class m(@JvmField val a: String, @JvmField val b: O_2?, @JvmField val c: Any?) : b_2()
