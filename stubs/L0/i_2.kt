// Stand-in for a Compose toggle node: its value w0 and change callback x0 (obfuscated name).
package L0

class i_2(@JvmField var w0: Boolean, @JvmField val x0: (Boolean) -> Unit)
