// Stand-in for a Compose text-input session holding its view in a (obfuscated name).
package W0

class x_2(@JvmField val a: android.view.View)
