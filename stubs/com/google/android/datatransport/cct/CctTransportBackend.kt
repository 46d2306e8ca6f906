// Stand-in for the data transport's CctTransportBackend: its encoder and read timeout, and its HttpResponse.
package com.google.android.datatransport.cct

import com.google.firebase.encoders.DataEncoder
import java.net.URL

class CctTransportBackend(@JvmField val dataEncoder: DataEncoder, @JvmField val readTimeout: Int) {
    class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestWaitMillis: Long)
}
