// Stand-in for a Compose UI local key (library type not identified).
package modifier

class LocalKey {
    companion object {
        @JvmField val instance = LocalKey()
    }
}
