// Stand-in for Media3's OkHttpDataSource.Factory: holds the OkHttp call factory (client) it reads with.
package androidx.media3.datasource.okhttp

import okhttp3.Call

class OkHttpDataSource {
    class Factory(@JvmField val callFactory: Call.Factory)
}
