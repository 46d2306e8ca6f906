/*
 * Each call line is split at its first space into a method name and optional JSON arguments, and
 * the method name alone picks the channel. After a call, the test pumps both the reels manager's
 * executor and the main looper until the reply is done or a minute passes. It then prints the
 * outcome and, for every player, the page that holds it, its first media URL, its playback state
 * and whether it is playing.
 */
package com.hugei.social

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayerImpl
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command: runs MainActivity and plays the Dart side, sending each `method {json arguments}`
 * line of the file named by -Dcalls (a short default without it) and printing each reply and the players.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Used when -Dcalls is missing or blank, in the same method-then-JSON form as a file line:
     * five URLs are set, the page moves to index 2, then playback is toggled.
     */
    private val defaultCalls = listOf(
        """setUrls {"urls": ["https://example.com/r0.mp4", "https://example.com/r1.mp4", "https://example.com/r2.mp4", "https://example.com/r3.mp4", "https://example.com/r4.mp4"]}""",
        """onPageChanged {"index": 2}""",
        "togglePlayPause",
    )

    /**
     * Converts org.json values recursively into Kotlin maps and lists, so the arguments reach the
     * channel without org.json types; numbers, strings and booleans pass through unchanged. For
     * example, {"index": 2} becomes mapOf("index" to 2).
     */
    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        // JSONObject.NULL is a sentinel object rather than Kotlin null, so it is matched by
        // equality and mapped to null.
        JSONObject.NULL -> null
        else -> value
    }

    @Test
    fun start() {
        // setup() drives the activity through create, start and resume, so the engine and
        // reelsPlayerManager exist before the first call.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.reelsPlayerManager
        val file = System.getProperty("calls")
        val lines = if (file.isNullOrBlank()) defaultCalls else File(file).readLines()
        // Lines are trimmed before filtering, so blank lines and indented lines starting with #
        // are both skipped.
        for (line in lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            // A line with no space is a call without arguments: substringBefore returns the whole
            // line and substringAfter returns its empty default, so null is sent.
            val method = line.substringBefore(' ')
            val json = line.substringAfter(' ', "").trim()
            // Any name not listed here, including an unknown one, goes to the reels channel.
            val channel = when (method) {
                "processMedia" -> MainActivity.MEDIA_CHANNEL
                "loadVideo", "exportVideo" -> MainActivity.EDITOR_CHANNEL
                else -> MainActivity.REELS_CHANNEL
            }
            val reply = activity.flutterEngine.messenger.invoke(channel, method, if (json.isEmpty()) null else plain(JSONObject(json)))
            // In each round, get() blocks until an empty task has run on the manager's executor,
            // and idling the main looper then runs whatever was posted to it. The reply is checked
            // only after both steps, with 10 ms pauses between rounds, until 60 seconds have
            // passed.
            val deadline = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < deadline) {
                manager.executor.submit {}.get()
                shadowOf(Looper.getMainLooper()).idle()
                if (reply.done) break
                Thread.sleep(10)
            }
            // Not done means the deadline passed; notImplemented and an error code are checked
            // before the value, so a value is printed only for a successful reply.
            println(when {
                !reply.done -> "$method -> no reply"
                reply.notImplemented -> "$method -> notImplemented"
                reply.errorCode != null -> "$method -> error ${reply.errorCode}: ${reply.errorMessage}"
                else -> "$method -> ${reply.value}"
            })
            manager.players.forEachIndexed { i, p ->
                val player = p as ExoPlayerImpl
                // A player's page is found by searching slots for an entry whose value is that
                // player's index; it prints null when no page holds the player.
                val page = manager.slots.entries.firstOrNull { it.value == i }?.key
                println("  player $i: page=$page url=${player.mediaSourceHolderSnapshots.firstOrNull()?.url} state=${player.playbackInfo.playbackState} playing=${player.isPlaying()}")
            }
        }
    }
}
