// Stand-in for Play services' safe-parcel writer: a presence marker, then the object as a parcel value.
package parcels

import android.os.Parcel

object ParcelCodec {
    const val marker = 1

    @JvmStatic fun write(parcel: Parcel, value: Any?) {
        if (value == null) { parcel.writeInt(0); return }
        parcel.writeInt(marker)
        parcel.writeValue(value)
    }
}
