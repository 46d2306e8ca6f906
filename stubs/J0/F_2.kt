// Stand-in for a Compose UI node with an optional child node j (obfuscated name).
package J0

class F_2(@JvmField var j: Any?)
