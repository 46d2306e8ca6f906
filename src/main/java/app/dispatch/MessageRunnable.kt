/*
 * Packs many unrelated deferred actions into one Runnable: the integer kind picks a branch in run,
 * and payload carries the single object that branch acts on. Branches post dispatcher events,
 * deliver player messages, force views to be laid out again, start an audio encoder, step
 * lifecycle counters, advance through a media item sequence and report muxer timeouts. Instances
 * share no state, and each run touches only its payload and what it reaches through it. Any kind
 * not listed, including kinds above 28, falls to the else branch, which expects a RunnableHolder.
 */
package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.effect.DebugTraceUtil
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.transformer.ExportException
import codec.CodecCallback
import codec.CodecThread
import pubsub.Subscription
import publishing.Publisher
import pipes.Pipe
import mediautil.MessageSink
import mediautil.PlayerLog
import engine.EngineHolder
import views.ViewWrapper
import monitor.Target
import monitor.Watchdog
import layouts.ContainerLayoutView
import layouts.ImageLayoutView
import layouts.TextLayoutView
import resources.Resource
import resources.ResourceItem
import resources.Worker
import locks.CounterLock
import muxing.Muxer
import muxing.MuxerHolder
import muxing.Rotator
import muxing.Segment
import muxing.WriterStep
import debounce.Debouncer
import snapshot.SnapshotListener
import export.Exporter
import holders.MapHolder
import state.StateHolder
import components.ComponentMap
import dispatch.DispatchCallback
import dispatch.DispatchMessage
import dispatch.DispatchTask
import runnables.RunnableHolder

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import com.google.android.material.button.MaterialButton
import com.reactnativestripesdk.CustomPaymentMethodActivity

import io.flutter.embedding.engine.FlutterJNI
import io.flutter.embedding.engine.loader.FlutterLoader

import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch of run, and payload must be the type that branch casts to; a mismatch
 * fails at the cast when run executes, not at construction. The secondary constructors build kind
 * 1 around a PlayerMessage and kind 0 around the owner.
 */
class MessageRunnable(val kind: Int, val payload: Any?) : Runnable {
    constructor(owner: DispatchOwner, message: PlayerMessage) : this(1, message)

    constructor(owner: DispatchOwner, index: Int) : this(0, owner)

    override fun run() {
        when (kind) {
            0 -> {
                val owner = payload as DispatchOwner
                // A fresh token is taken from the same dispatcher the event is sent through.
                owner.dispatcher.sendEvent(owner.dispatcher.nextToken(), 1034, DispatchMessage(2))
            }
            1 -> {
                val message = payload as PlayerMessage
                try {
                    synchronized(message) {}
                    try {
                        // finish(true) sits in finally, so the message is marked finished even
                        // when deliver throws.
                        message.target.deliver(message.first, message.second)
                    } finally {
                        message.finish(true)
                    }
                } catch (e: DeliveryException) {
                    // A DeliveryException is logged, then rethrown wrapped in RuntimeException so
                    // it still fails the thread running this task.
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            2 -> {
                val owner = payload as DefaultAnalyticsCollector
                owner.sendEvent(owner.nextToken(), 1028, DispatchMessage(13))
                // Listeners are released only after the event is sent, so they can still receive
                // it.
                owner.listeners.release()
            }
            3 -> ((((payload as EngineHolder).flutterLoader as FlutterLoader).flutterJNI) as FlutterJNI).prefetchDefaultFontManager()
            4 -> {
                val view = (payload as ViewWrapper).view
                val parent = view.parent
                // A view with no parent, or with a parent that is not a ViewGroup, is left as it
                // is.
                if (parent is ViewGroup) parent.removeView(view)
            }
            5 -> (payload as MessageSink).send(-1, DispatchTask(7))
            6 -> {
                val owner = payload as Watchdog
                // Once elapsedUs reaches 300000 (300 ms in microseconds), the target is marked
                // stalled and the count restarts from 0; below that, nothing happens.
                if (owner.elapsedUs >= 300000L) {
                    (owner.timer.target as Target).stalled = true
                    owner.elapsedUs = 0
                }
            }
            7 -> {
                val view = payload as ContainerLayoutView
                // Measures at exactly the current width and height, then lays out at the current
                // bounds, so the view is laid out again without changing size; kinds 8 and 10 do
                // the same for their view types.
                view.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(view.width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(view.height, android.view.View.MeasureSpec.EXACTLY)
                )
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            8 -> {
                val view = payload as ImageLayoutView
                view.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(view.width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(view.height, android.view.View.MeasureSpec.EXACTLY)
                )
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            9 -> (payload as CustomPaymentMethodActivity).finish()
            10 -> {
                val view = payload as TextLayoutView
                view.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(view.width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(view.height, android.view.View.MeasureSpec.EXACTLY)
                )
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            11 -> {
                val owner = payload as CodecThread
                val format = owner.format
                // 16 / 8 gives 2 bytes per 16-bit sample, so this is bytes per microsecond of PCM:
                // 48000 Hz with 2 channels gives 2 * 48000 * 2 * 1e-6 = 0.192.
                owner.bufferScale = 16 / 8.0f * format.getInteger(MediaFormat.KEY_SAMPLE_RATE) * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) * 1.0e-6f
                var codec: MediaCodec? = null
                try {
                    codec = MediaCodec.createByCodecName(owner.codecName)
                    // Codec callbacks arrive through this Handler on the owner's looper, so they
                    // run on that thread.
                    codec.setCallback(CodecCallback(owner), Handler(owner.looper))
                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    codec.start()
                    val output = owner.source.open(owner.request.target)
                    // codec and output are stored only after every earlier step has succeeded, so
                    // a failed start leaves neither field set here.
                    owner.codec = codec
                    owner.output = output
                } catch (e: Exception) {
                    // codec is still null if createByCodecName threw, so only a created codec is
                    // released before the failure is reported.
                    if (codec != null) codec.release()
                    owner.fail(e)
                }
            }
            12 -> {
                val owner = payload as Subscription
                (owner.publisher as Publisher).post(DispatchCallback(12, owner))
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                for (activity in (payload as Ref.ObjectRef<*>).element as List<Activity>) activity.finish()
            }
            14 -> (payload as Pipe).drain()
            15 -> {
                val owner = payload as ProcessLifecycleOwner
                val registry = owner.registry
                // ON_PAUSE is dispatched only when resumedCounter is zero. ON_STOP then needs startedCounter at zero and pauseSent
                // already set, so stop never precedes pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            16 -> Exporter.export(payload as Exporter)
            17 -> (payload as SnapshotListener).onError(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            18 -> (payload as Resource).close()
            19 -> {
                val owner = payload as Worker
                owner.cancelled = true
                // The cancelled flag is set before flushing, so the flush already sees the worker
                // as cancelled.
                owner.flushPending()
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = payload as MapHolder
                val map = owner.entries as ComponentMap<*, ResourceItem>?
                if (map != null) {
                    // A null map releases nothing; otherwise each item in it is released.
                    for (item in map.values) item.release()
                }
            }
            21 -> {
                val owner = payload as CounterLock
                synchronized(owner.lock) {
                    // A closed lock ignores the decrement. Otherwise pending 1 drops to 0 and
                    // calls complete, while pending 0 drops to -1 and records an
                    // IllegalStateException as failure instead of completing.
                    if (!owner.closed) {
                        owner.pending--
                        if (owner.pending <= 0L) {
                            if (owner.pending < 0L) {
                                val error = IllegalStateException()
                                synchronized(owner.lock) { owner.failure = error }
                            } else {
                                owner.complete()
                            }
                        }
                    }
                }
            }
            // Sends a single-pixel black ARGB_8888 bitmap to the muxer.
            22 -> (payload as Muxer).onBitmap(Bitmap.createBitmap(intArrayOf(Color.BLACK), 1, 1, Bitmap.Config.ARGB_8888))
            23 -> (payload as Rotator).rotate()
            24 -> {
                val owner = payload as WriterStep
                try {
                    // A released writer skips the whole step, leaving offset and index unchanged.
                    if (!owner.writer.released) {
                        owner.writer.addCurrentProcessedInput()
                        // offset accumulates the duration of each asset finished here.
                        owner.offset += owner.writer.currentAssetDurationUs
                        owner.writer.currentAssetLoader.release()
                        owner.writer.isCurrentAssetFirstAsset = false
                        owner.writer.currentMediaItemIndex++
                        if (owner.writer.currentMediaItemIndex == owner.writer.editedMediaItems.limit) {
                            owner.writer.currentMediaItemIndex = 0
                            owner.writer.sequenceLoopCount++
                        }
                        val segment = owner.writer.editedMediaItems[owner.writer.currentMediaItemIndex] as Segment
                        // Looper.myLooper()!! needs this to run on a looper thread; otherwise the
                        // NullPointerException, like any RuntimeException in this block, is
                        // reported through onError.
                        owner.writer.currentAssetLoader = owner.writer.assetLoaderFactory.createAssetLoader(segment, Looper.myLooper()!!, owner.writer, owner.writer.compositionSettings)
                        owner.writer.currentAssetLoader.start()
                    }
                } catch (e: RuntimeException) {
                    owner.writer.onError(ExportException.createForAssetLoader(e, 1000))
                }
            }
            25 -> {
                val owner = payload as MuxerHolder
                val state = owner.state
                val timeoutMs = state.timeoutMs
                val events = DebugTraceUtil.events
                var tags: String
                synchronized(DebugTraceUtil::class.java) {
                    tags = "\"Tracing disabled\""
                }
                val error = ExportException(
                    "Muxer error",
                    IllegalStateException(String.format(Locale.US, "Abort: no output sample written in the last %d milliseconds. DebugTrace: %s", timeoutMs, tags)),
                    7002,
                    0
                )
                // The error goes to the state's listener rather than being thrown.
                state.errorListener.onError(error)
            }
            26 -> MaterialButton.a(payload as MaterialButton)
            27 -> {
                val owner = payload as Debouncer
                owner.cancelled = true
                // Same order as kind 19: cancel first, then flush.
                owner.flush()
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val owner = payload as StateHolder
                val map = owner.componentMap as ComponentMap<*, ResourceItem>?
                if (map != null) {
                    for (item in map.values) item.release()
                }
            }
            else -> {
                val holder = payload as RunnableHolder
                val task = holder.task
                // The task runs at most once per value set: it is cleared after run returns, but
                // stays set if run throws.
                if (task != null) {
                    task.run()
                    holder.task = null
                }
            }
        }
    }
}
