// Stand-in for Play services' base binder proxy: the remote binder and its interface descriptor.
package binder

import android.os.IBinder

open class BaseProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)
