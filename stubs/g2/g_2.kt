// Compose UI stand-in: an IME action (a = its code)
package g2

class g_2(@JvmField val a: Int)
