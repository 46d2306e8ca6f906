// Stand-in for a Compose UI node with a reference m0 (obfuscated name).
package X0

class i_2(@JvmField var m0: Any?)
