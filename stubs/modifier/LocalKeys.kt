// Stand-in for two Compose UI local keys, first and second (library type not identified).
package modifier

class LocalKeys {
    companion object {
        @JvmField val first = LocalKeys()
        @JvmField val second = LocalKeys()
    }
}
