// Stand-in for the media player engine's HTTP data source factory: holds the OkHttp client it reads with.
package J0

class J_2(@JvmField val client: okhttp3.Call.Factory)
