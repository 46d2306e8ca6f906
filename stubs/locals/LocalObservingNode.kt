// Stand-in for a Compose UI modifier node holding a local's current value and its copy (library type not identified).
package locals

open class LocalObservingNode {
    @JvmField var current: FourFloats? = null
    @JvmField var currentCopy: FourFloatsCopy? = null
}
