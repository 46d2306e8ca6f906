/*
 * Builds three ExoPlayer instances when the pool is constructed. Each gets a media source factory
 * from playersLazy and identical buffering limits, and loops without starting on its own.
 * Alongside sit an OkHttpClient with fixed timeouts, a URL list with a current index, a slot map
 * and a single-thread executor. The companion's volatile SimpleCache and lock object are shared by
 * every pool.
 */
package app.media

import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.upstream.DefaultAllocator

import app.bridge.ThunkInvoker

import com.hugei.social.MainActivity

import java.util.concurrent.TimeUnit

import mediasource.MediaSourceFactory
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
     * Declared before players, whose initializer reads it; its value must be a
     * CacheDataSource.Factory or construction throws.
     */
    val playersLazy: Lazy<Any?> = lazy(ThunkInvoker(14, this))

    val players: Array<ExoPlayer> = Array(3) {  ExoPlayer.Builder(activity).let { builder ->
        builder.setMediaSourceFactory(MediaSourceFactory(playersLazy.value as CacheDataSource.Factory))
        val playerTargetBufferBytes = HashMap<Any, Any>()
        playerTargetBufferBytes.put(PlayerId.PRELOAD.name, 144179200)
        // These checks enforce ordering among the limits passed below, so the values must change
        // together; for example, maxBufferMs 15000 must be at least minBufferMs 2000.
        DefaultLoadControl.assertGreaterOrEqual("bufferForPlaybackMs", 1000, 0, "0")
        DefaultLoadControl.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", 2000, 0, "0")
        DefaultLoadControl.assertGreaterOrEqual("minBufferMs", 2000, 1000, "bufferForPlaybackMs")
        DefaultLoadControl.assertGreaterOrEqual("minBufferMs", 2000, 2000, "bufferForPlaybackAfterRebufferMs")
        DefaultLoadControl.assertGreaterOrEqual("maxBufferMs", 15000, 2000, "minBufferMs")
        builder.setLoadControl(DefaultLoadControl(DefaultAllocator(), 2000, 2000, 15000, 15000, 1_000, 1_000, 2_000, 2_000, -1, false, false, 0, false, playerTargetBufferBytes))
        builder.build().apply {
            // Repeat mode 1 is Player.REPEAT_MODE_ONE, looping the current item.
            setRepeatMode(1)
            this.setPlayWhenReady(false)
        }
    } }

    val slots: LinkedHashMap<Any, Any> = LinkedHashMap()

    var urls: List<String> = emptyList<String>()

    var currentIndex: Int = 0

    val executor: java.util.concurrent.ExecutorService = java.util.concurrent.Executors.newSingleThreadExecutor()

    companion object {

        @JvmField
        @Volatile
        var videoCache: SimpleCache? = null

        @JvmField
        val cacheLock = Any()
    }
}
