// Stand-in for Play services' parcelable request payload.
package common

import android.os.Parcel

interface ParcelPayload {
    fun writeToParcel(parcel: Parcel, flags: Int)
}
