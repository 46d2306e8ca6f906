// Stand-in for a Compose UI node with its attached flag W (obfuscated name).
package T0

class l_2(@JvmField var W: Boolean)
