/*
 * Exercises DispatchAdapter under Robolectric. DispatchAdapter pairs an integer kind with a target
 * object, and its callback methods act on that target. Each test builds a small target, calls one
 * method such as accept, onImageAvailable, commitContentInput, invoke, onComplete or sendRequest,
 * and asserts on what the target recorded. Tests that need a network start an HttpServer on a free
 * loopback port and stop it in finally. The model test changes the static Utils.filesDir and
 * Model.mapping and resets the mapping before it ends.
 */
package app.adapter

import android.content.ClipDescription
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.view.ContentInfo
import android.view.OrientationEventListener
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.imagecapture.CaptureNode
import androidx.camera.core.imagecapture.ProcessingRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import camera.CameraRuntime
import camera.ImageQueue
import camera.RotationTracker
import channel.Reply
import collect.ItemSink
import com.baseflow.geolocator.location.FusedLocationClient
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.sun.net.httpserver.HttpServer
import common.PlayerUpdate
import geolocation.PositionCallback
import holder.ValueHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playback.PlaybackController
import player.PlayerEventSource
import signal.Completion
import wrap.Wrapper

@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun acceptQueuesEncodedCuesAndDeliversFromCutoff() {
        // The cutoff is one above Long.MIN_VALUE, below every cue time used here, so each queued
        // sample is delivered at once as the same object.
        val unset = SubtitleExtractor(-9223372036854775807L)
        DispatchAdapter(5, unset).accept(CuesWithTiming(listOf("hi"), 0L, 10L))
        assertEquals(1, unset.samples.size)
        assertSame(unset.samples[0], unset.delivered[0])
        val cut = SubtitleExtractor(100L)
        val early = DispatchAdapter(5, cut)
        // Cue times are a start and a duration in microseconds. This cue ends at 50 + 40 = 90,
        // before the cutoff of 100, so it is queued but not delivered.
        early.accept(CuesWithTiming(listOf("a"), 50L, 40L))
        assertEquals(1, cut.samples.size)
        assertTrue(cut.delivered.isEmpty())
        // This cue ends at 60 + 40 = 100, equal to the cutoff, so it is delivered, and the
        // delivered sample carries the start time 60.
        early.accept(CuesWithTiming(listOf("b"), 60L, 40L))
        assertEquals(2, cut.samples.size)
        assertEquals(60L, cut.delivered.single().timeUs)
        val sink = ItemSink()
        val input = CuesWithTiming(emptyList<Any>(), 1L, 1L)
        // With an ItemSink target, kind 0 passes the input object itself on.
        DispatchAdapter(0, sink).accept(input)
        assertSame(input, sink.items.single())
    }

    @Test
    fun onImageAvailableCountsOrHandsImageToCaptureNode() {
        val queue = ImageQueue()
        // The constructor argument is the reader's image limit, which the maxImages case below
        // relies on.
        val reader = ImageReaderProxy(2).apply { images.add("img") }
        // Kind 4 with an ImageQueue takes the image and raises the pending count by one.
        DispatchAdapter(4, queue).onImageAvailable(reader)
        assertEquals(1, queue.pendingImages)
        assertEquals(listOf<Any>("img"), queue.images)

        val node = CaptureNode()
        node.currentRequest = ProcessingRequest(7)
        val adapter = DispatchAdapter(1, node)
        val source = ImageReaderProxy(1).apply { images.add("frame") }
        adapter.onImageAvailable(source)
        assertEquals(listOf<Any>("frame"), node.images)
        // The reader is now empty, so no image is acquired and the node records a capture error
        // for the current request.
        adapter.onImageAvailable(source) // null image
        source.images.add("again")
        adapter.onImageAvailable(source) // maxImages reached: IllegalStateException
        assertEquals(listOf(7, 7), node.errors.map { it.requestId })
        // The empty-reader failure is an ImageCaptureException with error code 2, while the limit
        // failure keeps the IllegalStateException as its cause.
        assertEquals(2, (node.errors[0].imageCaptureException as ImageCaptureException).imageCaptureError)
        assertTrue(node.errors[1].imageCaptureException.cause is IllegalStateException)
        // Without a current request a failure has nothing to attach to, so nothing is recorded and
        // the count stays at two.
        node.currentRequest = null
        adapter.onImageAvailable(source)
        assertEquals(2, node.errors.size)
    }

    @Test
    fun commitContentInputCopiesExtrasAndReportsReceipt() {
        val uri = Uri.parse("content://x/1")
        val link = Uri.parse("https://example.com/a")
        val info = InputContentInfo(uri, ClipDescription("img", arrayOf("image/png")), link)
        val view = AppCompatEditText()
        val opts = Bundle().apply { putString("k", "v") }
        // Flags 1 makes the adapter request permission before delivery. The view then gets a
        // ContentInfo built from the URI, the link and a copy of opts.
        assertTrue(DispatchAdapter(0, view).commitContentInput(InputContentInfoCompat(InputContentInfoCompat.InputContentInfoCompatApi25Impl(info)), 1, opts))
        val received = view.received.single() as ContentInfo
        assertEquals(2, received.source)
        assertEquals(uri, received.clip.getItemAt(0).uri)
        assertEquals(link, received.linkUri)
        assertEquals("v", received.extras!!.getString("k"))
        // The platform InputContentInfo rides along in the extras under this key, while the
        // caller's own bundle is left without it.
        assertSame(info, received.extras!!.getParcelable<InputContentInfo>("androidx.core.view.extra.INPUT_CONTENT_INFO"))
        assertFalse(opts.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"))

        val denied = object : InputContentInfoCompat.InputContentInfoCompatApi25Impl(info) {
            override fun requestPermission() = throw SecurityException("no")
        }
        // A requestPermission that throws SecurityException makes the commit return false, and
        // opts may be null.
        assertFalse(DispatchAdapter(0, view).commitContentInput(InputContentInfoCompat(denied), 1, null))
        // A listener that hands back its input consumes nothing, so the commit with flags 0
        // returns false and received keeps its single entry.
        view.listener = { it } // nothing consumed
        assertFalse(DispatchAdapter(0, view).commitContentInput(InputContentInfoCompat(InputContentInfoCompat.InputContentInfoCompatApi25Impl(info)), 0, null))
        assertEquals(1, view.received.size)
    }

    @Test
    fun invokeForwardsListenerAndStatsEvents() {
        val listener = Player.Listener()
        val audio = AudioAttributes()
        val speed = PlaybackParameters()
        val player = ExoPlayerImpl(context, null, null)
        // Kinds 20, 22 and 23 pass the audio attributes, the player's media metadata and the
        // playback parameters to the listener, in call order.
        DispatchAdapter(20, audio).invoke(listener)
        DispatchAdapter(22, PlayerEventSource(player)).invoke(listener)
        DispatchAdapter(23, speed).invoke(listener)
        assertEquals(listOf(audio, player.mediaMetadata, speed), listener.events)
        val stats = MediaMetricsListener()
        val failure = PlaybackException()
        DispatchAdapter(27, failure).invoke(stats)
        // Decoder counters accumulate: the first arguments sum to dropped frames, 2 + 1 = 3, and
        // the second ones to played frames, 5 + 3 = 8.
        DispatchAdapter(28, DecoderCounters(2, 5)).invoke(stats)
        DispatchAdapter(28, DecoderCounters(1, 3)).invoke(stats)
        assertSame(failure, stats.pendingPlayerError)
        assertEquals(3, stats.droppedFrames)
        assertEquals(8, stats.playedFrames)
        // The five-argument constructor reports a load error, and the asserted ioErrorType equals
        // the value given to MediaLoadData.
        DispatchAdapter(AnalyticsListener.EventTime(), LoadEventInfo(), MediaLoadData(4), java.io.IOException(), false).invoke(stats)
        assertEquals(4, stats.ioErrorType)
    }

    @Test
    fun locationCallbacks() {
        val requester = FusedLocationClient("opts")
        // Kind 13 on a FusedLocationClient starts it with its own options, even with a null
        // success value.
        DispatchAdapter(13, requester).onSuccess(null)
        assertEquals(listOf<Any?>("opts"), requester.started)
        val callback = PositionCallback()
        val location = Location("gps")
        DispatchAdapter(0, callback).onSuccess(location)
        assertSame(location, callback.position)
        DispatchAdapter(0, callback).onFailure(RuntimeException())
        // A failure reaches the position callback as error code 2.
        assertEquals(2, callback.errorCode)

        // Runs kind 0 onComplete for a ValueHolder around a fresh Reply, and returns the Reply so
        // its value or error can be inspected.
        fun complete(task: Task<*>) = Reply().also { DispatchAdapter(0, ValueHolder(it)).onComplete(task) }
        fun states(gps: Boolean, net: Boolean) = LocationSettingsResponse(LocationSettingsResult(LocationSettingsStates(gps, net)))
        // A usable network alone gives true, while no usable provider or missing states give
        // false.
        assertEquals(true, complete(Task(true, states(false, true))).value)
        assertEquals(false, complete(Task(true, states(false, false))).value)
        assertEquals(false, complete(Task(true, LocationSettingsResponse(LocationSettingsResult(null)))).value)
        // A task with no response and a task flagged false both answer with the same error code.
        assertEquals("locationServicesFailed", complete(Task(true, null)).errorCode)
        assertEquals("locationServicesFailed", complete(Task<Any>(false, null)).errorCode)
    }

    @Test
    fun onShutdownReleasesCamerasOrFetches() {
        val worker = HandlerThread("worker").apply { start() }
        val tracker = RotationTracker(object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {}
        }).apply { rotations["a"] = 90; lastRotation = 90 }
        // Reading value here initializes the lazy before the runtime receives it.
        val lazyTracker = lazy<Any> { tracker }.apply { value }
        val registry = CameraRepository()
        val cams = listOf(CameraInternal(), CameraInternal())
        cams.forEachIndexed { i, c -> registry.cameras["$i"] = c }
        val runtime = CameraRuntime(worker, lazyTracker, registry, MoreExecutors.directExecutor())
        // The adapter serves as the future's resolver. Kind 3 shuts the runtime down and completes
        // the future with null.
        val future = CallbackToFutureAdapter.getFuture(DispatchAdapter(3, runtime))
        assertNull(future.get(1, TimeUnit.SECONDS))
        // Shutdown also ends the worker thread, and join waits up to 2 s for that.
        worker.join(2000)
        assertFalse(worker.isAlive)
        // The tracker is reset to -1 with its map cleared, and every camera is released and
        // removed from the registry, leaving no completer.
        assertEquals(-1, tracker.lastRotation)
        assertTrue(tracker.rotations.isEmpty())
        assertTrue(cams.all { it.released } && registry.cameras.isEmpty() && registry.releasing.isEmpty())
        assertNull(registry.completer)

        val holder = RequestHolder(null, null, "payload")
        var label: Any? = null
        // attachCompleter returns a label, kept here to check its text. The payload arrives later,
        // hence the 5 s wait.
        val fetch = CallbackToFutureAdapter.getFuture { c -> DispatchAdapter(0, holder).attachCompleter(c).also { label = it } }
        assertEquals("payload", fetch.get(5, TimeUnit.SECONDS))
        assertTrue((label as String).startsWith("RequestHolder{url=null} [fetch@"))
    }

    /**
     * Lays out a model file as the loader reads it: a little-endian int with the header's byte
     * count, then the JSON header, then 4 bytes per float. For the header below that is 4 + 17 + 3
     * × 4 = 33 bytes.
     */
    private fun writeTensors(name: String, header: String, floats: FloatArray): File {
        val json = header.toByteArray()
        val buf = ByteBuffer.allocate(4 + json.size + floats.size * 4).order(ByteOrder.LITTLE_ENDIAN)
        buf.putInt(json.size).put(json)
        floats.forEach { buf.putFloat(it) }
        return File(context.cacheDir, name).apply { writeBytes(buf.array()) }
    }

    /**
     * Kind 0 onComplete takes a list of rule handlers and the tensor file, and the handler's model
     * stays null when loading fails.
     */
    private fun load(file: File, rule: ModelManager.TaskHandler): Model? {
        DispatchAdapter(0, arrayListOf(rule)).onComplete(file)
        return rule.model
    }

    @Test
    fun loadCacheFileBuildsModelAndLoadsRules() {
        // getMlDir resolves against Utils.filesDir, so that is pointed at the test app's files
        // before the rule file is written.
        Utils.filesDir = context.filesDir
        Model.mapping = HashMap()
        // A rule file named from the handler's name and number, r and 2, is read into model.rules
        // under r.
        File(Utils.getMlDir(), "r_2_rule").writeText("rule text")
        val file = writeTensors("t", """{"b":[2],"a":[1]}""", floatArrayOf(1.5f, 2.5f, 3.5f))
        val model = load(file, ModelManager.TaskHandler("r", 2, null))!!
        // Floats fill tensors in key order, not header order: a with shape [1] takes 1.5, and b
        // with shape [2] takes 2.5 and 3.5.
        assertArrayEquals(floatArrayOf(1.5f), model.tensors["a"]!!.data, 0f)
        assertArrayEquals(floatArrayOf(2.5f, 3.5f), model.tensors["b"]!!.data, 0f)
        assertEquals("rule text", model.rules["r"])

        // Shape [3] needs three floats but the file holds two, so no model is built.
        assertNull(load(writeTensors("short", """{"a":[3]}""", floatArrayOf(1f, 2f)), ModelManager.TaskHandler("r", 2, null)))
        // A mapping entry renames tensor a to alpha, while an entry mapped to null makes the load
        // fail.
        Model.mapping = hashMapOf("a" to "alpha")
        assertArrayEquals(floatArrayOf(1.5f), load(file, ModelManager.TaskHandler("r", 2, null))!!.tensors["alpha"]!!.data, 0f)
        Model.mapping = hashMapOf("a" to null)
        assertNull(load(file, ModelManager.TaskHandler("r", 2, null)))
        // Reset because Model.mapping is static and would otherwise carry into later tests.
        Model.mapping = HashMap()

        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/rule") { ex -> ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write("fetched".toByteArray()) } }
        server.start()
        try {
            // No cached file exists for net and version 1, so the rule text is fetched from the
            // URL.
            val rule = ModelManager.TaskHandler("net", 1, "http://127.0.0.1:${server.address.port}/rule")
            DispatchAdapter(0, arrayListOf(rule)).onComplete(file)
            val deadline = System.currentTimeMillis() + 5000
            // The fetch finishes after onComplete returns, so the test polls every 20 ms for up to
            // 5 s.
            while (rule.model == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals("fetched", rule.model!!.rules["net"])
            // The fetched text is also saved in the rule directory under the same name pattern.
            assertEquals("fetched", File(Utils.getMlDir(), "net_1_rule").readText())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun sendRequestPostsGzipJsonAndReadsResponse() {
        var body = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            body = GZIPInputStream(ex.requestBody).readBytes().decodeToString()
            when (ex.requestURI.path) {
                "/ok" -> {
                    val out = ByteArrayOutputStream()
                    // The reply is gzip too, and its wait time is a JSON string that the adapter
                    // reads as 250.
                    GZIPOutputStream(out).use { it.write("""{"nextRequestWaitMillis":"250"}""".toByteArray()) }
                    ex.responseHeaders.add("Content-Encoding", "gzip")
                    ex.sendResponseHeaders(200, out.size().toLong())
                    ex.responseBody.use { it.write(out.toByteArray()) }
                }
                "/moved" -> { ex.responseHeaders.add("Location", "http://127.0.0.1/next"); ex.sendResponseHeaders(302, -1) }
                else -> ex.sendResponseHeaders(503, -1)
            }
            ex.close()
        }
        server.start()
        // Only BatchedLogRequest has an encoder here, and it writes its list under logRequest.
        val encoders = mapOf<Class<*>, ObjectEncoder>(BatchedLogRequest::class.java to ObjectEncoder { o, c -> c.add("logRequest", (o as BatchedLogRequest).logRequests) })
        val adapter = DispatchAdapter(0, CctTransportBackend(DataEncoder(JsonDataEncoderBuilder(encoders, emptyMap())), 5000))
        val base = "http://127.0.0.1:${server.address.port}"
        fun send(path: String, payload: Any? = BatchedLogRequest(listOf(mapOf("a" to 1)))) =
            adapter.sendRequest(RequestHolder(URL(base + path), "key", payload))
        try {
            val ok = send("/ok")
            assertEquals(200, ok.code)
            assertEquals(250L, ok.nextRequestWaitMillis)
            assertEquals("""{"logRequest":[{"a":1}]}""", body)
            val moved = send("/moved")
            assertEquals(302, moved.code)
            assertEquals(URL("http://127.0.0.1/next"), moved.redirectUrl)
            val failed = send("/fail")
            assertEquals(503, failed.code)
            // A failing status carries no wait time, so the wait reads as 0.
            assertEquals(0L, failed.nextRequestWaitMillis)
            // A plain Any inside the list has no encoder, so encoding fails and the adapter
            // answers 400.
            assertEquals(400, send("/ok", BatchedLogRequest(listOf(Any()))).code)
        } finally {
            server.stop(0)
        }
        // The port is bound and closed at once, so nothing listens there and the failed connection
        // comes back as 500.
        val port = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        assertEquals(500, adapter.sendRequest(RequestHolder(URL("http://127.0.0.1:$port/"), null, BatchedLogRequest(emptyList()))).code)
    }

    @Test
    fun refreshCompletesAndOnUpdatePostsToController() {
        val completion = Completion()
        DispatchAdapter(0, completion).refresh()
        assertTrue(completion.completed)
        val controller = PlaybackController()
        val update = PlayerUpdate()
        // onUpdate does not apply the update directly: it queues one runnable on the controller,
        // and running that runnable applies it.
        DispatchAdapter(0, Wrapper(controller)).onUpdate(update)
        assertEquals(1, controller.queued.size)
        controller.queued[0].run()
        assertSame(update, controller.lastUpdate)
    }
}
