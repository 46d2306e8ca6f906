// Stand-in for a Compose UI node whose h() gives the node holding n (obfuscated name).
package I0

class C_2(@JvmField var n: Any?) {
    fun h(): C_2 = this
}
