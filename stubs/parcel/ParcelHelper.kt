// Stand-in for Play services' parcel helper: the class loader parcels are read with.
package parcel

object ParcelHelper {
    @JvmField val marker: ClassLoader? = ParcelHelper::class.java.classLoader
}
