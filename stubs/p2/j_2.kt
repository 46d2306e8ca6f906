// Stand-in for a Compose UI wrapper of a value (obfuscated name).
package p2

class j_2(@JvmField val value: Any?)
