// Stand-in for a Play services binder proxy (a BaseProxy over a local binder): makes parcels with its interface token and records each transaction.
package binder

import android.os.Binder
import android.os.Parcel

open class ServiceProxy(descriptor: String) : BaseProxy(Binder(), descriptor) {
    @JvmField var lastCode = -1
    @JvmField var lastParcel: Parcel? = null

    fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun transact(parcel: Parcel, code: Int) {
        lastCode = code
        lastParcel = parcel
    }
}
