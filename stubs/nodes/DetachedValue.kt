// Stand-in for the value a Compose UI node lookup gives for a detached node (library type not identified).
package nodes

object DetachedValue {
    @JvmField val value = Any()
}
