// Stand-in for Compose UI's keys a and b (obfuscated name).
package Z0

class z0_2 {
    companion object {
        @JvmField val a = z0_2()
        @JvmField val b = z0_2()
    }
}
