// Stand-in for a Compose UI constant holder (obfuscated name).
package Q0

object c_2 {
    @JvmField val b = Any()
}
