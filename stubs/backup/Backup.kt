// Stand-in for the block-store backup client: service proxy, callback binder, parcels, connection and call reporting.
package backup

import android.os.Binder
import android.os.Parcel
import binder.ServiceProxy
import com.google.android.gms.tasks.TaskCompletionSource
import parcels.ParcelCodec
import service.ServiceClient

class BackupService : ServiceProxy("com.google.android.gms.auth.blockstore.internal.IBlockstoreService")

class BackupClient(service: Any?) : ServiceClient(service)

class BackupCallback(@JvmField val kind: Int, @JvmField val completion: TaskCompletionSource) : Binder()

object BackupParcels {
    @JvmStatic fun write(parcel: Parcel, value: Any?) = ParcelCodec.write(parcel, value)
}

/** Records each reported call with its code. */
class CallReporter {
    @JvmField val reported = ArrayList<Pair<Any, Int>>()
    fun report(call: Any, code: Int) { reported.add(call to code) }
}

class CallTracker(@JvmField var state: Any?, @JvmField val reporter: Any?) {
    @JvmField var pending = true
}

class BackupConnection(@JvmField val tracker: CallTracker)
