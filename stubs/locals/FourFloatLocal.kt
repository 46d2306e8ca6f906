// Stand-in for a Compose UI composition local key of a four-float value (library type not identified).
package locals

class FourFloatLocal {
    companion object {
        @JvmField val key = FourFloatLocal()
    }
}
