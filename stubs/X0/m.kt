// Stand-in for a Compose UI node with a reference i0 (obfuscated name).
package X0

class m(@JvmField var i0: Any?)
