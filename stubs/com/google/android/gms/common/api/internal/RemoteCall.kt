// Stand-in for Play services' RemoteCall: the remote call run with the client and its task completion source.
package com.google.android.gms.common.api.internal

interface RemoteCall {
    fun accept(client: Any?, completionSource: Any?)
}
