// Stand-in for a wrapper made by box(value) (library type not identified).
package holders

class BoxedValue(@JvmField val value: Any?) {
    companion object {
        @JvmStatic fun box(value: Any?) = BoxedValue(value)
    }
}
