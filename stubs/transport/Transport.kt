// Stand-in for the data transport backend's settings and its send result.
package transport

import java.net.URL

class TransportBackend(@JvmField val encoder: RequestEncoder, @JvmField val readTimeout: Int)

class RequestEncoder(@JvmField val config: Any?)

class TransportResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestWaitMillis: Long)
