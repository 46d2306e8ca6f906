// Stand-in for a wrapper made by a(value) (obfuscated name).
package Xd

class o_2(@JvmField val value: Any?) {
    companion object {
        @JvmStatic fun a(value: Any?) = o_2(value)
    }
}
