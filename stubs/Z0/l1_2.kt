// Stand-in for a Compose UI key a (obfuscated name).
package Z0

class l1_2 {
    companion object {
        @JvmField val a = l1_2()
    }
}
