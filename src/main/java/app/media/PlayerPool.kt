package app.media

import P3.r_2

import app.bridge.ThunkInvoker

import com.hugei.social.MainActivity

import j4.v_2

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class PlayerPool (activity: MainActivity) {
    val activity: MainActivity = activity

    val httpClient: OkHttpClient =
        OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()

    /**
     * All three players share the one value this lazy computes on first use.
     */
    val playersLazy: Lazy<Any?> = lazy(ThunkInvoker(14, this))

    val players: Array<T3.o_2> = Array(3) {  T3.m(activity).let { builder ->
        builder.c(v_2(playersLazy.value as P3.e_2))
        val loadControl = HashMap<Any, Any>()
        loadControl.put(U3.l_2.c.a, 144179200)
        // The values checked here match the durations passed below: 1000 and 2000 before playback,
        // 2000 minimum and 15000 maximum.
        T3.h_2.a("bufferForPlaybackMs", 1000, 0, "0")
        T3.h_2.a("bufferForPlaybackAfterRebufferMs", 2000, 0, "0")
        T3.h_2.a("minBufferMs", 2000, 1000, "bufferForPlaybackMs")
        T3.h_2.a("minBufferMs", 2000, 2000, "bufferForPlaybackAfterRebufferMs")
        T3.h_2.a("maxBufferMs", 15000, 2000, "minBufferMs")
        builder.b(T3.h_2(n4.e_2(), 2000, 2000, 15000, 15000, 1_000, 1_000, 2_000, 2_000, -1, false, false, 0, false, loadControl))
        builder.a().apply {
            p0(1)
            this.n0(false)
        }
    } }

    val slots: LinkedHashMap<Any, Any> = LinkedHashMap()

    var urls: List<String> = emptyList<String>()

    var currentIndex: Int = 0

    /**
     * A single thread, so submitted tasks run one at a time in order.
     */
    val executor: java.util.concurrent.ExecutorService = java.util.concurrent.Executors.newSingleThreadExecutor()

    companion object {

        // Volatile so a value set on one thread is seen by the others.
        @JvmField
        @Volatile
        var videoCache: r_2? = null

        @JvmField
        val cacheLock = Any()
    }
}
