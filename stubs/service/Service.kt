// Stand-in for Play services clients and proxies: the client hands out its service proxy.
package service

import android.os.IBinder
import binder.BaseProxy

open class ServiceClient(@JvmField val service: Any?) {
    fun p() = service
}

open class ServiceProxy(remote: IBinder, descriptor: String) : BaseProxy(remote, descriptor)
