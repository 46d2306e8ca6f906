/*
 * Tests MainActivity's channel wiring under Robolectric. Setup registers handlers on the reels,
 * media and editor channels, a handler that throws answers with an error reply, and unknown reels
 * methods get a not-implemented reply. Most checks follow the reels player manager, which keeps
 * three players bound to the current page and its neighbours through a page-to-player slot map and
 * prepares them on its own executor. PlayerPool is checked for its buffer and timeout settings and
 * for one process-wide video cache shared by every player's data source.
 */
package com.hugei.social

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayerImpl
import app.media.PlayerPool
import java.io.File
import media.export.VideoEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val messenger = activity.flutterEngine.messenger
    /**
     * A getter, so each use reads the activity's current manager.
     */
    private val manager get() = activity.reelsPlayerManager

    private fun reels(method: String, args: Any? = null) = messenger.invoke(MainActivity.REELS_CHANNEL, method, args)

    /** Lets the prepare tasks run on the manager's executor and their player calls on the main thread. */
    private fun settle() {
        manager.executor.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * slots maps a page index to a player index in players.
     */
    private fun player(page: Int) = manager.players[manager.slots[page] as Int] as ExoPlayerImpl

    /**
     * A prepared player holds one media source, so its url shows which page it serves.
     */
    private fun urlOf(page: Int) = player(page).mediaSourceHolderSnapshots.single().url

    @Test
    fun startRegistersHandlersThatReceiveCalls() {
        assertSame(activity, manager.activity)
        assertSame(activity, activity.mediaProcessor.activity)
        // Exactly these three channels have handlers.
        assertEquals(setOf(MainActivity.REELS_CHANNEL, MainActivity.MEDIA_CHANNEL, MainActivity.EDITOR_CHANNEL), messenger.handlers.keys)
        assertTrue(reels("pauseAll").done)
        val load = messenger.invoke(MainActivity.EDITOR_CHANNEL, "loadVideo", mapOf("path" to "/sdcard/clip.mp4"))
        assertTrue(load.done)
        // loadVideo hands the path to the shared VideoEditor instance.
        assertEquals("/sdcard/clip.mp4", VideoEditor.instance!!.videoPath)
    }

    @Test
    fun handlerThatThrowsGetsAnErrorReplyAndCallsGoOn() {
        // Only the path is sent, and the reply must be an error whose message names kotlin.Number;
        // a later call on another channel still completes.
        val reply = messenger.invoke(MainActivity.MEDIA_CHANNEL, "processMedia", mapOf("path" to "/x/a.mp4"))
        assertEquals("error", reply.errorCode)
        assertTrue(reply.errorMessage!!.contains("kotlin.Number"))
        assertTrue(reels("pauseAll").done)
    }

    @Test
    fun reelsFeedKeepsNeighbourPagesInThreePlayers() {
        reels("setUrls", mapOf("urls" to (0..4).map { "https://example.com/r$it.mp4" }))
        reels("onPageChanged", mapOf("index" to 2))
        settle()
        // With five pages and page 2 current, pages 1, 2 and 3 take players 0, 1 and 2, and only
        // the current page's player plays.
        assertEquals(mapOf(1 to 0, 2 to 1, 3 to 2), manager.slots)
        assertEquals(listOf("https://example.com/r1.mp4", "https://example.com/r2.mp4", "https://example.com/r3.mp4"), (1..3).map { urlOf(it) })
        assertEquals(listOf(false, true, false), manager.players.map { (it as ExoPlayerImpl).isPlaying() })

        // togglePlayPause pauses the playing current page, and resumeCurrent starts it again.
        reels("togglePlayPause")
        assertFalse(player(2).isPlaying())
        reels("resumeCurrent")
        assertTrue(player(2).isPlaying())

        // Page 1 goes stale: its player is emptied and takes page 4.
        reels("appendUrls", mapOf("urls" to listOf("https://example.com/r5.mp4")))
        assertEquals(6, manager.urls.size)
        val recycled = player(1)
        reels("onPageChanged", mapOf("index" to 3))
        // The recycled player is cleared right away, before settle runs the queued prepare work.
        assertTrue(recycled.mediaSourceHolderSnapshots.isEmpty())
        assertEquals(4, recycled.playbackInfo.playbackState)
        settle()
        // Pages 2 and 3 keep players 1 and 2, the freed player 0 now holds page 4, and only page
        // 3's player plays.
        assertEquals(mapOf(2 to 1, 3 to 2, 4 to 0), manager.slots)
        assertEquals("https://example.com/r4.mp4", urlOf(4))
        assertEquals(listOf(false, false, true), manager.players.map { (it as ExoPlayerImpl).isPlaying() })

        reels("pauseAll")
        // pauseAll leaves no player playing.
        assertTrue(manager.players.none { (it as ExoPlayerImpl).isPlaying() })
    }

    @Test
    fun emptyUrlIsSkippedAndUnknownMethodIsNotImplemented() {
        reels("setUrls", mapOf("urls" to listOf("https://example.com/a.mp4", "", "https://example.com/c.mp4")))
        reels("onPageChanged", mapOf("index" to 1))
        settle()
        // The empty URL at index 1 gets no player, so the current page has nothing to play while
        // neighbours 0 and 2 take players 0 and 1.
        assertEquals(mapOf(0 to 0, 2 to 1), manager.slots)
        assertFalse(manager.players.any { (it as ExoPlayerImpl).isPlaying() })
        // seekTo is not among the handled reels methods.
        assertTrue(reels("seekTo", mapOf("ms" to 5)).notImplemented)
    }

    @Test
    fun playerPoolSharesOneCachedDataSource() {
        PlayerPool.videoCache = null // the cache is built once per process; other tests may have built it
        val pool = PlayerPool(activity)
        val players = pool.players.map { it as ExoPlayerImpl }
        // Three distinct players, each with the same buffer durations in milliseconds and the same
        // data source factory.
        assertEquals(3, players.toSet().size)
        for (p in players) {
            val control = p.loadControl!!
            assertEquals(listOf(2000, 15000, 1000, 2000), listOf(control.minBufferMs, control.maxBufferMs, control.bufferForPlaybackMs, control.bufferForPlaybackAfterRebufferMs))
            assertSame(players[0].mediaSourceFactory!!.dataSourceFactory, p.mediaSourceFactory!!.dataSourceFactory)
        }
        val client = pool.httpClient
        // The HTTP client allows 10 seconds to connect and 30 seconds each to read and write.
        assertEquals(listOf(10_000, 30_000, 30_000), listOf(client.connectTimeoutMillis, client.readTimeoutMillis, client.writeTimeoutMillis))
        val source = players[0].mediaSourceFactory!!.dataSourceFactory
        // The data source reads through the process-wide cache kept in reels_video_cache under the
        // cache directory and fetches from upstream with the pool's HTTP client.
        assertSame(PlayerPool.videoCache, source.cache)
        assertEquals(File(activity.cacheDir, "reels_video_cache"), source.cache!!.cacheDir)
        assertSame(pool.httpClient, source.upstreamDataSourceFactory!!.callFactory)
        assertNotNull(source.cacheReadDataSourceFactory)
        assertEquals(2, source.flags)
        // A second pool reads through the same cache, built once.
        assertSame(source.cache, (PlayerPool(activity).players[0] as ExoPlayerImpl).mediaSourceFactory!!.dataSourceFactory.cache)
    }
}
