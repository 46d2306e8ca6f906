/*
 * Exercises DispatchRunnable, which takes a kind number, a target and a payload, and whose run()
 * acts on the target according to the kind. Each test builds the targets for one or a few kinds,
 * runs each once, and checks the visible effect: calls reported to a proxied metrics service,
 * latches counted down, events appended to sinks, audio capabilities replaced, replies filled,
 * recordings written, and player states advanced. Kinds 10 and 11 share one Scheduler, kind 14
 * runs a recording task to its end, and kind 28 moves a Player forward one state per run.
 */
package dispatch

import android.app.Activity
import android.graphics.*
import android.media.*
import android.media.metrics.*
import android.net.Uri
import android.os.*
import android.util.Size
import android.view.Surface
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.*
import androidx.core.util.Consumer
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import capture.Command
import composition.*
import encoding.*
import com.google.common.collect.ImmutableList
import media.Timing
import messages.Event
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import playlist.*
import recorder.*
import recorder.RecordingSession
import render.*
import route.*
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Runs on the calling thread, so an effect is already visible when run returns unless the kind
     * posts work to a looper.
     */
    private fun run(kind: Int, target: Any?, payload: Any?) = DispatchRunnable(kind, target, payload).run()

    @Test fun metricsLatchSessionRouteFinishAndEvents() {
        // The metrics service records what the session reports to it.
        val reported = ArrayList<Any?>()
        // A dynamic proxy implements the metrics service interface and records the method name
        // plus the first two arguments of each call; returning null fits these void methods.
        val service = java.lang.reflect.Proxy.newProxyInstance(IMediaMetricsManager::class.java.classLoader, arrayOf(IMediaMetricsManager::class.java)) { _, method, args ->
            reported.addAll(listOf(method.name, args[0], args[1])); null } as IMediaMetricsManager
        val reporter = PlaybackReporter(PlaybackSession("s1", MediaMetricsManager(service, 0)))
        val error = PlaybackErrorEvent.Builder().setException(Exception()).build()
        val metrics = PlaybackMetrics.Builder().build()
        val state = PlaybackStateEvent.Builder().build()
        // Kinds 0, 1 and 2 report an error, metrics and a state event to the session, in that
        // order, and each report carries the session id s1.
        run(0, reporter, error)
        run(1, reporter, metrics)
        run(2, reporter, state)
        assertEquals(listOf("reportPlaybackErrorEvent", "s1", error, "reportPlaybackMetrics", "s1", metrics, "reportPlaybackStateEvent", "s1", state), reported)
        val latch = CountDownLatch(1)
        // Kind 3 counts the latch down even when the task throws, and the exception still reaches
        // the caller.
        assertThrows(IllegalStateException::class.java) { run(3, tasks.LatchedTask { throw IllegalStateException() }, latch) }
        assertEquals(0L, latch.count)
        val snapshot = analytics.PlaybackSnapshot()
        val logger = EventLogger(LoggerState(snapshot))
        val sink = ArrayList<Any?>()
        val handler = SessionHandler(RouteSession(SessionHost(logger, sink)))
        // Kind 4 logs exactly one entry through the handler's logger, holding the snapshot, code
        // 1013 and a callback of kind 18.
        run(4, handler, session.SyncLock())
        val (time, code, callback) = logger.logged.single()
        assertEquals(listOf(snapshot, 1013, 18), listOf(time, code, (callback as ReportCallback).kind))
        val event = session.SessionEvent("seek")
        // Kind 5 forwards the session event to the host's sink unchanged.
        run(5, handler, event)
        assertEquals(listOf(event), sink)
        val monitor = AudioCapabilitiesReceiver(context, AudioAttributes())
        val bridge = audio.AudioRouteBridge(Handler(Looper.getMainLooper()), holder.RouteHolder(RouteSessionState(monitor)), Any())
        val device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()
        // Kind 6 reads the routed device from the AudioRouting payload; the bridge holds a
        // main-looper Handler, so the looper is idled before the capabilities are checked.
        run(6, bridge, object : AudioRouting {
            override fun setPreferredDevice(d: AudioDeviceInfo?) = false
            override fun getPreferredDevice() = null
            override fun getRoutedDevice() = device
            override fun addOnRoutingChangedListener(l: AudioRouting.OnRoutingChangedListener?, h: Handler?) {}
            override fun removeOnRoutingChangedListener(l: AudioRouting.OnRoutingChangedListener?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        val transport = monitor.audioCapabilities as AudioCapabilities
        assertSame(device, transport.device)
        // After kind 7 is given the device already in use, the monitor still holds the very same
        // capabilities object.
        run(7, bridge, device)
        assertSame(transport, monitor.audioCapabilities)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val flag = host.CompletionFlag()
        // Kind 8 takes the activity out of a Ref.ObjectRef, finishes it and sets the completion
        // flag.
        run(8, kotlin.jvm.internal.Ref.ObjectRef<Activity>().apply { element = activity }, flag)
        assertTrue(activity.isFinishing && flag.done)
        val events = events.EventSink()
        // Kind 9 appends the event to the sink.
        run(9, events, Event("tap"))
        assertEquals("tap", events.events.single().name)
    }

    @Test fun schedulerJobSourcesAndReplies() {
        val delivered = ArrayList<Any>()
        // The callback receives each delivered entry; data!! throws if an entry arrives without
        // data.
        val scheduler = Scheduler { delivered.add(it.data!!) }
        run(10, scheduler, Entry(1))
        // With negative credits, kind 10 holds entry 2 back instead of delivering it.
        scheduler.credits = -1
        run(10, scheduler, Entry(2))
        assertEquals(listOf(1), delivered)
        scheduler.credits = 0
        // Kind 11, with credits at zero, builds the gate from the semaphore and flushes the held
        // entry, so delivery order stays 1 then 2.
        run(11, scheduler, Semaphore(0))
        assertNotNull(scheduler.gate)
        assertEquals(listOf(1, 2), delivered)
        // Once the scheduler is closed, kind 10 neither delivers nor queues: pending stays empty
        // and exactly two entries were ever delivered.
        scheduler.closed = true
        run(10, scheduler, Entry(3))
        assertTrue(scheduler.pending.isEmpty() && delivered.size == 2)
        val service = Robolectric.buildService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService::class.java).create().get()
        // Kind 12 finishes the job without asking for a reschedule.
        run(12, service, android.app.job.JobParameters.CREATOR.createFromParcel(Parcel.obtain()))
        assertTrue(shadowOf(service).isJobFinished && !shadowOf(service).isRescheduleNeeded)
        val uri = Uri.parse("file:///a.mp4")
        val handle = sources.MediaSourceHandle()
        // Kind 15 loads the uri into the handle once; kind 13 then finds that same handle by uri
        // through the dispatcher's store and loads it a second time.
        run(15, handle, uri)
        assertEquals(uri to 1, handle.uri to handle.loads)
        run(13, Dispatcher(TableHolder(Table(Store().apply { sources[uri] = handle }))), playlist.Request(uri))
        assertEquals(2, handle.loads)
        val bytes = channel.Reply()
        // Kinds 16, 17 and 18 fill a channel reply: bytes as given, the PAUSE command as the
        // string pause, and an exception as error code -1 with the exception's message.
        run(16, replies.Reply(bytes), byteArrayOf(1, 2))
        assertArrayEquals(byteArrayOf(1, 2), bytes.value as ByteArray)
        val mode = channel.Reply()
        run(17, monitor.ResultSender(mode), Command.PAUSE)
        assertEquals("pause", mode.value)
        val error = channel.Reply()
        run(18, monitor.ResultSender(error), IllegalStateException("busy"))
        assertEquals("-1" to "busy", error.errorCode to error.errorMessage)
    }

    /**
     * Builds a recording task that writes rec.pcm into the given directory with fixed audio
     * settings; a paused task also gets a non-null third argument, and its paused flag is set
     * before it runs.
     */
    private fun recording(dir: File = File(System.getProperty("java.io.tmpdir")!!), channel: CommandChannel = CommandChannel(), paused: Boolean = false) =
        RecordingTask(RecordingConfig(File(dir, "rec.pcm").path, MediaRecorder.AudioSource.MIC, 44100, 1, 16), RecordingSession(channel), if (paused) Any() else null)
            .apply { this.paused.set(paused) }

    @Test fun recordingWritesNonEmptyChunksAndReleasesEncoder() {
        val task = recording()
        // Reads return 4, 0 and 6 bytes, and active goes false once the queue is empty, so the
        // third read is the last. The zero-length read writes nothing, which gives a 10-byte file.
        // The encoder is captured during a read so that its release can be checked after the task
        // clears its field.
        val sizes = ArrayDeque(listOf(4, 0, 6))
        var encoder: capture.Encoder? = null
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                encoder = task.encoder
                return sizes.poll().also { task.active.set(sizes.isNotEmpty()) }
            }
        })
        val started = CountDownLatch(1)
        // Kind 14 runs the whole recording on this thread and counts the start latch down.
        run(14, task, started)
        assertEquals(0L, started.count)
        assertEquals(10L, File(task.config.path).length())
        assertTrue(task.started && encoder!!.released && task.encoder == null && task.session.errors.isEmpty())
    }

    @Test fun recordingPauseEmitsPauseAndWaitsForResume() {
        lateinit var task: RecordingTask
        val channel = object : CommandChannel() {
            // Each emitted command also stops the task and releases its resume signal, so a paused
            // task waiting to resume wakes and exits rather than blocking the test.
            override fun emit(command: Command) = super.emit(command).also { task.active.set(false); task.resumeSignal.release() }
        }
        task = recording(channel = channel, paused = true)
        run(14, task, CountDownLatch(1))
        assertEquals(listOf(Command.PAUSE), channel.emitted)
    }

    @Test fun recordingSetupFailureGoesToSession() {
        // A missing directory makes opening the output fail, and the FileNotFoundException is
        // stored in the session's errors instead of being thrown from run().
        val task = recording(dir = File("/nonexistent/dir"))
        run(14, task, CountDownLatch(1))
        assertTrue(task.session.errors.single() is java.io.FileNotFoundException)
    }

    @Test fun queueRendererGatedMonitorLoaderBitmapAndDefault() {
        val queue = DispatchQueue()
        var ran = 0
        // Kind 19 offers the runnable to the queue and runs it; when the queue's offer returns
        // false, it throws IllegalStateException with the message checked below.
        run(19, queue, Runnable { ran++ })
        assertEquals(1, ran)
        queue.queue = object : ArrayDeque<Runnable>() { override fun offer(e: Runnable) = false }
        assertEquals("cannot enqueue any more runnables", assertThrows(IllegalStateException::class.java) { run(19, queue, Runnable { ran++ }) }.message)
        val renderer = DefaultSurfaceProcessor("display", OpenGlRenderer(7, Thread.currentThread()), Handler(Looper.getMainLooper()))
        // Kinds 20, 21 and 22 register a frame listener, map an output to its surface, and attach
        // an input surface to a request; the third also initializes the GL renderer.
        run(20, renderer, FrameListener { })
        assertEquals(1, renderer.frameListeners.size)
        val out = Surface(SurfaceTexture(1))
        val output = SurfaceOutputImpl(out)
        run(21, renderer, output)
        assertSame(out, renderer.outputSurfaces[output])
        val provider = SurfaceRequest(Size(64, 48))
        run(22, renderer, provider)
        assertTrue(renderer.inputSurfaceCount == 1 && renderer.glRenderer.initialized.get() && provider.surface != null)
        var result: Any? = null
        // Kind 23 passes an event for this output to the consumer held in the AtomicReference.
        run(23, output, AtomicReference(Consumer { result = it }))
        assertSame(output, (result as SurfaceOutput.Event).surfaceOutput)
        val monitor = worker.Monitor()
        val events = events.EventSink()
        // Kind 24 runs the nested DispatchRunnable through the gate: the monitor is prepared once,
        // and the inner kind 9 appends one event.
        run(24, control.PlaybackHandle(worker.Gate(1), monitor), DispatchRunnable(9, events, Event("inner")))
        assertEquals(1 to 1, monitor.prepared to events.events.size)
        val loader = worker.Loader("opts")
        val snapshot = state.Snapshot()
        // Kind 25 stores the snapshot as the loader's pending work.
        run(25, loader, snapshot)
        assertSame(snapshot, loader.pending.get()!!.snapshot)
        val request = loading.Request(util.MediaLoader("loaded"))
        val state = LoadState()
        // Kind 26 loads through the request's loader and marks the state done with the loaded
        // result.
        run(26, request, state)
        assertEquals(true to "loaded", state.done to state.result)
        val sink = BitmapSink()
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // Kind 27 appends the bitmap to the sink.
        run(27, sink, bitmap)
        assertSame(bitmap, sink.bitmaps.single())
        val delegate = com.razorpay.razorpay_flutter.RazorpayDelegate()
        // A negative kind also reaches its target: -3 hands the payload to the delegate.
        run(-3, delegate, "payment")
        assertEquals(listOf("payment"), delegate.payloads)
    }

    /**
     * Builds a player in the given state, with one group that holds the same segment twice, a
     * current chunk, and a pending task.
     */
    private fun player(state: Int): Player {
        val segment = Segment(SegmentBuilder(Info(Timing(Timing.Builder(2, 2000, 5000)))))
        val group = Group(replies.Reply(ImmutableList.Builder<Any>().add(segment).add(segment)))
        return Player(Period(listOf(group))).apply { this.state = state; chunk = Chunk(); pendingTask = Any() }
    }

    /**
     * One kind 28 run on a playback task that wraps the player with the given title; each run adds
     * one t to the stats builder, which gives four entries after four steps.
     */
    private fun step(player: Player, title: String? = null) =
        run(28, PlaybackTask(PlayerHolder(player), worker.Metadata(title, null)), ImmutableList.Builder<Any>().add("t"))

    @Test fun playbackTaskMovesThroughStates() {
        val player = player(1)
        player.stats.subtitle = "kept"
        // From state 1, one step moves to state 2, clears the pending task, sets the title while
        // keeping the existing subtitle, and records a start offset of 0.
        step(player, "Title")
        assertEquals(listOf(2, null, "Title", "kept", listOf(0L)), listOf(player.state, player.pendingTask, player.stats.title, player.stats.subtitle, player.startedOffsets))
        val segments = (player.period.groups.single() as Group).segments
        assertEquals(2000L to 2L, (segments.get(0) as Segment).info.timing.position to (segments.get(1) as Segment).info.timing.position)
        // The step from state 2 reaches state 3 and drops the chunk; the step from 3 reaches state
        // 4 without finishing; the step from 4 finishes the player.
        step(player)
        assertEquals(3 to null, player.state to player.chunk)
        step(player)
        assertEquals(4 to false, player.state to player.finished)
        step(player)
        assertTrue(player.finished)
        assertEquals(listOf("t", "t", "t", "t"), (player.stats.builder as ImmutableList.Builder<Any>).build())
    }

    @Test fun playbackTaskSeeksFromFiveAndFinishesFromSix() {
        // From state 5 with a 5000 period config, one step reaches state 6 with start offset 3000,
        // period position and duration 5000, and chunk phase 2; the next step clears the config,
        // sets the stats state to 1 and finishes.
        val player = player(5).apply { periodConfig = PeriodConfig(5000, null) }
        step(player)
        assertEquals(listOf(6, listOf(3000L), 5000L, 5000L, 2), listOf(player.state, player.startedOffsets, player.period.position, player.period.duration, player.chunk.phase))
        step(player)
        assertEquals(listOf(null, 1, true), listOf(player.periodConfig, player.stats.state, player.finished))
    }
}
