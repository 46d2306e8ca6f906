// Stand-in for a Compose UI value with an offset (library type not identified).
package nodes

class OffsetValue(@JvmField val base: BaseValue, @JvmField val offset: Float)
