// Stand-in for a Compose UI composition local key (obfuscated name).
package B0

class S0_2 {
    companion object {
        @JvmField val a = S0_2()
    }
}
