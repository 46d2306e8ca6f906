/*
 * Runs one of many small deferred actions chosen by an integer kind, so one Runnable class can be
 * posted to handlers, executors and queues in place of a separate lambda per call site. The
 * constructor stores the kind, a target and a payload. run() casts both to the types that kind
 * expects and performs the step, so a mismatched pair fails with a ClassCastException only when it
 * runs. Some kinds chain: kind 6 posts a new kind 7 instance to the bridge's handler, and kind 24
 * runs another DispatchRunnable under a monitor lock. Kinds 3 and 14 count down a latch so that a
 * waiting thread can go on.
 */
package dispatch

import actions.Action
import analytics.PlaybackSnapshot
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.media.MediaFormat
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.net.Uri
import android.os.Handler
import android.view.Surface
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceOutputImpl
import androidx.core.util.Consumer
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities
import audio.AudioRouteBridge
import callbacks.ReleaseCallback
import capture.Command
import capture.Encoder
import checks.Preconditions
import collect.IntHolder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.collect.ImmutableList
import com.razorpay.razorpay_flutter.RazorpayDelegate
import composition.BitmapSink
import composition.Group
import composition.LoadState
import composition.PlaybackTask
import composition.Player
import composition.Segment
import control.PlaybackHandle
import encoding.Entry
import encoding.Output
import encoding.Scheduler
import events.EventSink
import holder.RouteHolder
import host.CompletionFlag
import io.flutter.plugin.common.MethodChannel
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import loading.Request
import media.Timing
import messages.Event
import monitor.ResultSender
import playlist.Dispatcher
import playlist.Table
import recorder.RecordingTask
import render.FrameListener
import render.ReadyCallback
import replies.Reply
import route.RouteSessionState
import route.SessionHandler
import session.SessionEvent
import session.SyncLock
import sources.MediaSourceHandle
import state.Snapshot
import support.PeriodBuilder
import tasks.LatchedTask
import util.MediaLoader
import util.MediaUtils
import worker.Gate
import worker.Loader
import worker.Metadata
import worker.Monitor

/**
 * An immutable triple whose fields are exposed as plain JVM fields; what target and payload must
 * hold depends entirely on kind.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    /**
     * Runs on whatever thread the instance was posted to. Only kind 6 moves work elsewhere, by
     * posting to the bridge's handler.
     */
    override fun run() {
        when (kind) {
            // Kinds 0 to 2 forward one platform metrics record to the reporter's metrics session,
            // with one report call per record type.
            0 -> {
                (target as PlaybackReporter).metrics
                    .reportPlaybackErrorEvent(payload as PlaybackErrorEvent)
            }

            1 -> {
                (target as PlaybackReporter).metrics
                    .reportPlaybackMetrics(payload as PlaybackMetrics)
            }

            2 -> {
                (target as PlaybackReporter).metrics
                    .reportPlaybackStateEvent(payload as PlaybackStateEvent)
            }

            3 -> {
                val task = target as LatchedTask
                val latch = payload as CountDownLatch
                // The latch is counted down in finally, so a thread awaiting it is released even
                // when the task throws. The exception still propagates out of run().
                try {
                    task.run()
                } finally {
                    latch.countDown()
                }
            }

            4 -> {
                val handler = target as SessionHandler
                val lock = payload as SyncLock
                // Waits until the lock is released.
                synchronized(lock) {
                }
                // Entering and leaving the empty block orders this logging after whichever thread
                // held the lock. The session then logs a snapshot of its current state with event
                // code 1013.
                handler.session.apply {
                    val logger = host.eventLogger
                    logger.log(
                        logger.snapshot(logger.state.current as PlaybackSnapshot),
                        1013,
                        ReportCallback(18)
                    )
                }
            }

            5 -> {
                val handler = target as SessionHandler
                val event = payload as SessionEvent
                handler.session.apply {
                    // The event is published through the session host's sink by the static
                    // Snapshot helper.
                    Snapshot.publish(host.sink, event)
                }
            }

            6 -> {
                val bridge = target as AudioRouteBridge
                // routedDevice is null when nothing is currently routed, and in that case no
                // follow-up is posted.
                val pref = (payload as AudioRouting).routedDevice
                // The follow-up is posted rather than run inline, so the capability update in kind
                // 7 runs on the bridge handler's thread.
                if (pref != null) (bridge.handler as Handler).post(
                    DispatchRunnable(7, bridge as Any, pref as Any)
                )
            }

            7 -> {
                val bridge = target as AudioRouteBridge
                val device = payload as AudioDeviceInfo
                // Nothing happens when no route session is attached or when the state holds no
                // monitor.
                if (bridge.routeSession != null) {
                    val holder = bridge.holder as RouteHolder
                    val state = holder.value as RouteSessionState
                    val monitor = state.monitor
                    // Comparing against the last recorded device skips the recomputation when the
                    // same device is reported again.
                    if (monitor != null && device != monitor.routedDevice) {
                        monitor.routedDevice = device
                        // Capabilities are recomputed for the new device from the monitor's
                        // context and audio attributes, and then handed straight back to the
                        // monitor.
                        val transport = AudioCapabilities.getCapabilitiesInternal(
                            monitor.context as Context,
                            monitor.audioAttributes as AudioAttributes,
                            device
                        )
                        monitor.onNewAudioCapabilities(transport)
                    }
                }
            }

            8 -> {
                val activityRef = target as Ref.ObjectRef<*>
                val completed = payload as CompletionFlag
                // The referenced activity may be null. In that case nothing is finished and the
                // flag is left as it was.
                val act = activityRef.element as Activity?
                if (act != null) {
                    act.finish()
                    // done is set only after finish() returns, so a reader that sees true knows
                    // finish was requested.
                    completed.done = true
                }
            }

            9 -> {
                val sink = target as EventSink
                val event = payload as Event
                sink.dispatch(event)
            }

            10 -> {
                val scheduler = target as Scheduler
                val entry = payload as Entry
                // Entries posted after the scheduler is closed are dropped without notice.
                if (!scheduler.closed) {
                    scheduler.pending.add(entry)
                    // While credits are negative the entry only waits in pending, and a later
                    // flush has to send it.
                    if (scheduler.credits >= 0) scheduler.flush()
                }
            }

            11 -> {
                val scheduler = target as Scheduler
                // Replaces the gate, possibly with null, then flushes queued entries under the
                // same credit rule as kind 10.
                scheduler.gate = payload as Semaphore?
                if (scheduler.credits >= 0) scheduler.flush()
            }

            12 -> {
                val service = target as JobInfoSchedulerService
                val params = payload as JobParameters
                // Passing false tells JobScheduler that the job does not need to be rescheduled.
                service.jobFinished(params, false)
            }

            13 -> {
                val dispatcher = target as Dispatcher
                val request = payload as playlist.Request
                val holder = dispatcher.holder
                val session = holder.value as Table
                // reload(true) is called on the source that is registered under the request's URI.
                val handle = session.store.sources.get(request.uri) as MediaSourceHandle
                handle.reload(true)
            }

            14 -> {
                val task = target as RecordingTask
                val started = payload as CountDownLatch
                var muxer: Output? = null
                var enc: Encoder? = null
                // muxer is assigned as soon as the factory has made the output, so release() gets
                // it even if setup fails after that point.
                try {
                    // The factory builds the output and the video format from the task config, and
                    // it also receives the task itself.
                    val result = task.factory().create(task.config, task)
                    val output = result.output as Output
                    muxer = output
                    val videoFormat = result.format as MediaFormat
                    enc = Encoder(task.config, videoFormat)
                    // Capture starts on the encoder's recorder, then the output starts, and only
                    // then is the encoder published on the task and the start announced.
                    enc.recorder.startRecording()
                    output.start()
                    task.encoder = enc
                    task.notifyStarted()
                    // This releases the starter thread once setup succeeds. The finally block
                    // counts down again, which has no further effect then, but it also releases
                    // the starter when setup throws.
                    started.countDown()
                    while (task.isActive()) {
                        // Pausing only applies when a pause handler is set. The pause command is
                        // emitted on every pass through this branch, so it is emitted again after
                        // each wake-up while still paused.
                        if (task.pauseHandler != null && task.paused.get()) {
                            task.session.channel.emit(Command.PAUSE)
                            // Blocks until the recording is resumed.
                            task.resumeSignal.acquire()
                            continue
                        }
                        val chunk = enc.readChunk()
                        // Empty reads are skipped without writing, and the loop polls again.
                        if (chunk.size == 0) continue
                        output.write(chunk)
                    }
                } catch (e: Exception) {
                    // Any exception from setup or from the loop is reported to the session instead
                    // of being thrown from run().
                    task.session.onError(e)
                } finally {
                    started.countDown()
                    // The encoder reference is cleared before release. Release receives whichever
                    // of the encoder and the output were created, and either may be null.
                    task.encoder = null
                    task.release(enc, muxer)
                }
            }

            15 -> {
                val handle = target as MediaSourceHandle
                val file = payload as Uri
                // The ready flag is cleared before loading begins, so it reads false until
                // something sets it again.
                handle.ready = false
                handle.load(file)
            }

            16 -> {
                val reply = target as Reply
                val encoded = payload as ByteArray
                // If the reply holds no result, the bytes are dropped.
                val sink = reply.value as MethodChannel.Result?
                sink?.success(encoded)
            }

            17 -> {
                val router = target as ResultSender
                val mode = payload as Command
                // Sends the command's value as the success result. With no result set, nothing is
                // sent.
                val primary = router.sink as MethodChannel.Result?
                primary?.success(mode.value)
            }

            18 -> {
                val router = target as ResultSender
                val e = payload as Exception
                val primary = router.sink as MethodChannel.Result?
                primary?.error("-1", e.message, e)
            }

            19 -> {
                val dispatcher = target as DispatchQueue
                val runnable = payload as Runnable
                // The runnable is queued and the queue is then drained, so it runs after any
                // runnables already waiting.
                if (!(dispatcher.queue as ArrayDeque<Runnable>).offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatcher.drainQueue()
            }

            20 -> {
                val renderer = target as DefaultSurfaceProcessor
                val listener = payload as FrameListener
                renderer.frameListeners.add(listener)
            }

            21 -> {
                val renderer = target as DefaultSurfaceProcessor
                val target = payload as SurfaceOutputImpl
                // The surface is requested with the processor's GL executor and a release callback
                // of kind 2 that carries the processor and this output.
                val surface = target.getSurface(
                    renderer.glExecutor,
                    ReleaseCallback(2, renderer as Any, target as Any)
                )
                renderer.glRenderer.registerOutputSurface(surface)
                // The mapping from output to surface is recorded after the renderer has registered
                // the surface.
                renderer.outputSurfaces.put(target, surface)
            }

            22 -> {
                val renderer = target as DefaultSurfaceProcessor
                val frame = payload as SurfaceRequest
                // The counter is raised before the surface is made, once for every request handled
                // here.
                renderer.inputSurfaceCount++
                val tex = renderer.glRenderer
                // The renderer is marked initialized, and the current thread is required to be its
                // GL thread, before its external texture is used.
                Preconditions.setFlag(tex.initialized as AtomicBoolean, true)
                Preconditions.requireThread(tex.glThread as Thread)
                val id = tex.externalTextureId
                // A SurfaceTexture over the renderer's external texture receives the request's
                // frames. Its buffer size is set to the requested resolution, for example 1920 by
                // 1080.
                val st = SurfaceTexture(id)
                val size = frame.resolution
                st.setDefaultBufferSize(size.width, size.height)
                val genericSurface = Surface(st)
                val display = renderer.glExecutor
                // Transformation updates are delivered on the GL executor through an action of
                // kind 17 that holds the processor and the request.
                frame.setTransformationInfoListener(display, Action(17, renderer as Any, frame as Any))
                // The ready callback carries the processor, the request, the texture and the
                // surface that was handed out.
                frame.provideSurface(
                    genericSurface,
                    display,
                    ReadyCallback(renderer as Any, frame as Any, st as Any, genericSurface as Any)
                )
                // Frame-available callbacks go to the processor on its GL handler. This is set
                // last, after the surface has been provided.
                st.setOnFrameAvailableListener(renderer, renderer.glHandler)
            }

            23 -> {
                val output = target as SurfaceOutputImpl
                val ref = payload as AtomicReference<*>
                // The consumer is read when this runs, so a consumer stored in the reference after
                // posting is the one that receives the event.
                val consumer = ref.get() as Consumer
                consumer.accept(SurfaceOutput.Event(output))
            }

            24 -> {
                val handle = target as PlaybackHandle
                val task = payload as DispatchRunnable
                (handle.gate as Gate).enter()
                val monitor = handle.monitor as Monitor
                synchronized(monitor.lock) {
                    monitor.prepare()
                    task.run()
                    // This return leaves run() from inside the synchronized block, which releases
                    // the monitor lock.
                    return
                }
            }

            25 -> {
                val loader = target as Loader
                val snapshot = payload as Snapshot
                // A task built from the snapshot, the loader options and 0 is stored as the
                // loader's pending task.
                loader.pending.set(loader.createTask(snapshot, loader.options, 0))
            }

            26 -> {
                val request = target as Request
                val period = payload as LoadState
                (request.loader as MediaLoader).load(-1, Completion(request, period))
            }

            27 -> {
                val sink = target as BitmapSink
                val bitmap = payload as Bitmap
                sink.deliver(bitmap)
            }

            28 -> {
                val task = target as PlaybackTask
                val result = payload as ImmutableList.Builder<Any>
                val holder = task.holder
                // The built items are appended to the player's stats list. Title and subtitle are
                // overwritten only when the metadata supplies them.
                val built = result.build()
                val meta = task.metadata as Metadata
                val tracks = meta.title as String?
                val orientation = meta.subtitle as String?
                val player = holder.player as Player
                val stats = player.stats
                (stats.builder as ImmutableList.Builder<Any>).addAll(built)
                if (tracks != null) stats.title = tracks
                if (orientation != null) stats.subtitle = orientation
                // The pending task is cleared before the state switch, so the player no longer
                // points at this task.
                player.pendingTask = null
                // Each completion advances the player one state: 1 to 2 with a rebuilt period, 2
                // to 3 dropping the chunk, 3 to 4, 5 to 6 with a period built at the target
                // position, and 6 finishing. Any other state finishes at once.
                when (player.state) {
                    1 -> {
                        player.state = 2
                        val period = player.period
                        val single = IntHolder(2)
                        val rebuiltPeriod = period.buildUpon()
                        val groups = period.groups
                        val segList = ArrayList<Group>()
                        // Every group is copied segment by segment. Only the first segment of each
                        // group gets new timing, and the rest are rebuilt unchanged.
                        for (i in 0 until groups.size) {
                            val seg = (groups.get(i) as Group).segments
                            val rebuilt = ArrayList<Segment>()
                            for (j in 0 until seg.count) {
                                val srcSeg = seg.get(j) as Segment
                                val builder = srcSeg.buildUpon()
                                val info = srcSeg.info
                                if (j == 0) {
                                    val timeBuilder = info.timing.buildUpon()
                                    val prevEnd = info.timing.position
                                    // The position is converted to time, added to the time for
                                    // zero, and converted back. The result must not be negative,
                                    // or checkArgument throws IllegalArgumentException.
                                    val nextStart = MediaUtils.timeToUnit(
                                        MediaUtils.unitToTime(0L) + prevEnd
                                    )
                                    com.google.common.base.Preconditions.checkArgument(nextStart >= 0L)
                                    timeBuilder.position = nextStart
                                    val newTiming = Timing(timeBuilder)
                                    val infoBuilder = info.buildUpon()
                                    infoBuilder.timingBuilder = newTiming.buildUpon()
                                    builder.info = infoBuilder.build()
                                }
                                rebuilt.add(Segment(builder))
                            }
                            val gb = Reply(single)
                            (gb.value as ImmutableList.Builder<Any>).addAll(rebuilt)
                            segList.add(Group(gb))
                        }
                        rebuiltPeriod.setGroups(segList)
                        val newPeriod = rebuiltPeriod.build()
                        val chunk = player.chunk
                        // The current chunk must be in phase 1, or checkState throws
                        // IllegalStateException. It moves to phase 2 before the new period starts
                        // on it at the player's position with a zero offset.
                        com.google.common.base.Preconditions.checkState(chunk.phase == 1)
                        chunk.phase = 2
                        player.startChunk(newPeriod, chunk, player.position, 0L)
                    }
                    2 -> {
                        player.chunk = null
                        player.state = 3
                    }
                    3 -> {
                        player.state = 4
                    }
                    5 -> {
                        player.state = 6
                        val period = player.period
                        val seg0 = (period.groups.get(0) as Group).segments.get(0) as Segment
                        val cfg = player.periodConfig
                        // The timing of the first segment of the first group supplies the start
                        // and the duration.
                        val t0 = seg0.info.timing
                        val s = t0.start
                        val dur = t0.duration
                        val newPeriod = PeriodBuilder.build(
                            player.period,
                            cfg.targetPosition,
                            dur,
                            cfg.options,
                            true,
                            true
                        )
                        val chunk = player.chunk
                        com.google.common.base.Preconditions.checkState(chunk.phase == 1)
                        chunk.phase = 2
                        // The offset is the target position minus the segment start. For example,
                        // a target of 5000 and a start of 2000 give 3000.
                        player.startChunk(newPeriod, player.chunk, player.position, cfg.targetPosition - s)
                    }
                    6 -> {
                        // The period config is cleared and the stats state set to 1 before the
                        // player finishes.
                        player.periodConfig = null
                        stats.state = 1
                        Player.finish(player)
                    }
                    else -> Player.finish(player)
                }
            }

            else -> {
                // Any kind not matched above, negative or over 28, passes the target and the
                // string payload to the delegate's static a call.
                RazorpayDelegate.a(target as RazorpayDelegate, payload as String)
            }
        }
    }
}
