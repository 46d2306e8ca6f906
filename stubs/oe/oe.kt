// Stand-in for the obfuscated HTTP client and its builder (timeouts in ms): hands on to OkHttp from Maven Central.
package oe

import java.util.concurrent.TimeUnit.MILLISECONDS
import okhttp3.OkHttpClient

class p_2 {
    @JvmField var s = 10_000
    @JvmField var t = 10_000
    @JvmField var u = 10_000
}

class q_2(builder: p_2) {
    @JvmField val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(builder.s.toLong(), MILLISECONDS)
        .readTimeout(builder.t.toLong(), MILLISECONDS)
        .writeTimeout(builder.u.toLong(), MILLISECONDS)
        .build()
}
