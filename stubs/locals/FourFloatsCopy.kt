// Stand-in for a Compose UI copy of a four-float value (library type not identified).
package locals

class FourFloatsCopy(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float, @JvmField val fourth: Float)
