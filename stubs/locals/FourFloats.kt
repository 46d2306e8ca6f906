// Stand-in for a Compose UI value of four floats read from a composition local (library type not identified).
package locals

class FourFloats(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float, @JvmField val fourth: Float)
