/*
 * Checks MessageRunnable, whose run branches on the integer kind it was built with and acts on a
 * payload of the matching type. Most tests build one runnable per call and then read the payload's
 * state. The areas covered are player message delivery, view removal and relayout, codec setup, a
 * stall watchdog, a counter lock, muxer and lifecycle steps, segment looping, and a set of finish,
 * release and flush actions. A separate constructor that takes a DispatchOwner delivers a player
 * message or posts to its dispatcher. Robolectric supplies the main looper and the activities.
 */
package app.dispatch

import android.app.Activity
import android.graphics.Color
import android.media.MediaFormat
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.*
import codec.CodecThread
import components.ComponentMap
import dispatch.*
import layouts.*
import locks.CounterLock
import monitor.Target
import monitor.Watchdog
import muxing.*
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.transformer.AssetLoader
import androidx.media3.transformer.SequenceAssetLoader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import resources.*
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MessageRunnableTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Builds a new runnable for each call, so no state carries over between kinds.
     */
    private fun run(kind: Int, payload: Any?) = MessageRunnable(kind, payload).run()

    @Test fun playerMessagesDeliverAndGoToTheDispatcher() {
        val got = ArrayList<Any?>()
        // The handler records the message type and payload it is given.
        val message = PlayerMessage({ type, payload -> got.add(type); got.add(payload) }, 7, "x")
        MessageRunnable(DispatchOwner(DefaultAnalyticsCollector()), message).run()
        assertEquals(listOf(7, "x"), got)
        assertTrue(message.processed && message.delivered)
        val dispatcher = DefaultAnalyticsCollector()
        // Between them, these two calls must post exactly these two events in this order and leave
        // the dispatcher's listeners released.
        MessageRunnable(DispatchOwner(dispatcher), 0).run()
        run(2, dispatcher)
        assertEquals(listOf(1034 to 2, 1028 to 13), dispatcher.sent.map { it.second to it.third.kind })
        assertTrue(dispatcher.listeners.released)
    }

    @Test fun deliveryFailureStillFinishesAndIsRethrownWrapped() {
        val failure = DeliveryException("no handler")
        val message = PlayerMessage({ _, _ -> throw failure }, 1, null)
        // Kind 1 wraps a delivery failure in a RuntimeException with the original as its cause,
        // and still marks the message processed.
        assertSame(failure, assertThrows(RuntimeException::class.java) { run(1, message) }.cause)
        assertTrue(message.processed)
    }

    @Test fun viewsAreRemovedAndRelaidInPlace() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        // Kind 4 detaches the wrapped view from its parent.
        run(4, views.ViewWrapper(child))
        assertEquals(0, parent.childCount)
        for ((kind, view) in listOf(7 to ContainerLayoutView(context), 8 to ImageLayoutView(context), 10 to TextLayoutView(context))) {
            // Each view is laid out from (5, 6) to (45, 36); kinds 7, 8 and 10 must measure it
            // again at 40 by 30 and lay it out at the same spot, which clears the pending request.
            view.layout(5, 6, 45, 36)
            view.requestLayout()
            run(kind, view)
            assertEquals(listOf(40, 30, 5, 6, false), listOf(view.measuredWidth, view.measuredHeight, view.left, view.top, view.isLayoutRequested))
        }
    }

    /**
     * An AAC encoder at 44100 Hz stereo on the main looper, writing to a new temp file.
     */
    private fun codecThread(source: CodecThread.OutputSource) = CodecThread(
        MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2), "c2.android.aac.encoder", Looper.getMainLooper(), source,
        CodecThread.Request(File.createTempFile("enc", ".aac").path)
    )

    @Test fun codecThreadMakesConfiguresStartsCodecAndOpensOutput() {
        val owner = codecThread(CodecThread.OutputSource())
        // Kind 11 creates, configures and starts the codec and opens the output.
        run(11, owner)
        // 0.1764 equals 44100 samples × 2 channels × 2 bytes per second, divided by one million.
        assertEquals(0.1764f, owner.bufferScale, 1e-6f)
        assertTrue(owner.codec != null && owner.output != null && owner.error == null)
        // Idling the main looper lets the codec hand over its input buffers.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(owner.freeInputs.isNotEmpty())
    }

    @Test fun codecFailureLeavesNoCodecAndFailsTheOwner() {
        val failure = IOException("disk full")
        val owner = codecThread(object : CodecThread.OutputSource() { override fun open(target: String) = throw failure })
        // When opening the output throws, no codec is kept and the exception is stored on the
        // owner.
        run(11, owner)
        assertSame(failure, owner.error)
        assertTrue(owner.codec == null && owner.output == null)
    }

    @Test fun watchdogCounterLockMuxerStepsAndLifecycle() {
        val target = Target()
        // elapsedUs is compared against 300,000, and one below it does nothing.
        val dog = Watchdog(Watchdog.Timer(target)).apply { elapsedUs = 299_999 }
        run(6, dog)
        assertFalse(target.stalled)
        dog.elapsedUs = 300_000
        // At the threshold, kind 6 flags the target as stalled and resets the counter to 0.
        run(6, dog)
        assertTrue(target.stalled && dog.elapsedUs == 0L)
        val lock = CounterLock(2)
        // Kind 21 counts down, and the lock completes once, when the second run brings the count
        // to zero.
        run(21, lock)
        assertEquals(0, lock.completions)
        run(21, lock)
        assertEquals(1, lock.completions)
        val muxer = Muxer()
        // Kind 22 writes a single black frame; kind 23 rotates by 90 degrees.
        run(22, muxer)
        assertEquals(Color.BLACK, muxer.frames.single().getPixel(0, 0))
        val rotator = Rotator()
        run(23, rotator)
        assertEquals(90, rotator.degrees)
        val listener = ErrorListener()
        // Kind 25 reports error 7002 and names the 1500 ms window in the cause's message.
        run(25, MuxerHolder(MuxerState(1500, listener)))
        assertEquals(7002, listener.errors.single().errorCode)
        assertTrue(listener.errors.single().cause!!.message!!.contains("last 1500 milliseconds"))
        val owner = ProcessLifecycleOwner()
        // With no resumed activities, kind 15 sends pause and then stop.
        run(15, owner)
        assertEquals(listOf(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), owner.registry.events)
        assertTrue(owner.pauseSent && owner.stopSent)
    }

    @Test fun counterLockBelowZeroFailsAndLifecycleStopsOnlyAfterPause() {
        val lock = CounterLock(0)
        // Counting below zero stores an IllegalStateException without throwing and never
        // completes.
        run(21, lock)
        assertTrue(lock.failure is IllegalStateException && lock.completions == 0)
        val owner = ProcessLifecycleOwner().apply { resumedCounter = 1 }
        // One resumed activity stops kind 15 from sending pause or stop.
        run(15, owner)
        assertTrue(owner.registry.events.isEmpty() && !owner.stopSent)
    }

    /**
     * Three segments a, b and c with the loader on c, starting at the given index.
     */
    private fun step(index: Int) = WriterStep(SequenceAssetLoader(
        Segments(listOf(Segment("a"), Segment("b"), Segment("c"))), AssetLoader(Segment("c"), Looper.getMainLooper(), null), AssetLoader.Factory(), "tag", ErrorListener()
    ).apply { currentMediaItemIndex = index })

    @Test fun nextSegmentWrapsAndBumpsSequence() {
        val step = step(2)
        val old = step.writer.currentAssetLoader
        // Five bytes written to the current chunk become the next segment's offset.
        step.writer.chunk.write(ByteArray(5))
        // From the last index, kind 24 wraps to 0, counts one loop, releases the old loader and
        // starts a new one for a.
        run(24, step)
        assertEquals(listOf(0, 1, 5L, "a"), listOf(step.writer.currentMediaItemIndex, step.writer.sequenceLoopCount, step.offset, step.writer.currentAssetLoader.segment.path))
        assertTrue(old.released && step.writer.currentAssetLoader.started)
    }

    @Test fun nextSegmentWithoutLooperReportsError1000() {
        val step = step(0)
        // On a thread without a Looper, kind 24 reports error 1000 to the listener.
        Thread { run(24, step) }.apply { start(); join() }
        assertEquals(1000, step.writer.errorListener.errors.single().errorCode)
    }

    @Test fun finishingAndForwards() {
        val activity = Robolectric.buildActivity(com.reactnativestripesdk.CustomPaymentMethodActivity::class.java).setup().get()
        // Kind 9 finishes the activity; kind 13 finishes each activity in the referenced list.
        run(9, activity)
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        run(13, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = listOf(other) })
        assertTrue(activity.isFinishing && other.isFinishing)
        val flutterJni = io.flutter.embedding.engine.FlutterJNI()
        // Kind 3 makes the loader's FlutterJNI prefetch its font manager.
        run(3, engine.EngineHolder(io.flutter.embedding.engine.loader.FlutterLoader(flutterJni)))
        assertTrue(flutterJni.fontManagerPrefetched)
        val sink = mediautil.MessageSink()
        // Kind 5 sends a message with what -1 that carries a task of kind 7.
        run(5, sink)
        assertEquals(-1 to 7, sink.sent.single().let { it.first to (it.second as DispatchTask).kind })
        val publisher = publishing.Publisher()
        val subscription = pubsub.Subscription(publisher)
        // Kind 12 posts to the publisher a callback whose owner is the subscription.
        run(12, subscription)
        assertSame(subscription, (publisher.posted.single() as DispatchCallback).owner)
        val drained = ArrayList<Any?>()
        // Kind 14 drains the queue into the pipe's consumer, which adds a.
        run(14, pipes.Pipe { drained.add(it) }.apply { queue.add("a") })
        val exporter = export.Exporter()
        run(16, exporter)
        val listener = snapshot.SnapshotListener()
        run(17, listener)
        // Kind 17 fails the snapshot listener with this message.
        assertEquals("Failed to snapshot: OpenGLRenderer not ready.", listener.error!!.message)
        val resource = Resource()
        run(18, resource)
        val worker = Worker().apply { pending.add(Runnable { drained.add("w") }) }
        // Kind 19 runs the worker's pending task and cancels the worker.
        run(19, worker)
        val items = ComponentMap<String, ResourceItem>().apply { put("a", ResourceItem()); put("b", ResourceItem()) }
        run(20, holders.MapHolder(items))
        // A null map goes through without error.
        run(20, holders.MapHolder(null))
        val button = com.google.android.material.button.MaterialButton(context)
        run(26, button)
        val debouncer = debounce.Debouncer { drained.add(it) }.apply { pending = "q"; hasPending = true }
        // Kind 27 flushes the pending value q and cancels the debouncer.
        run(27, debouncer)
        val parts = ComponentMap<String, ResourceItem>().apply { put("c", ResourceItem()) }
        run(28, state.StateHolder(parts))
        // The drained order follows the runs: pipe, then worker, then debouncer.
        assertEquals(listOf("a", "w", "q"), drained)
        assertTrue(exporter.exports == 1 && resource.closed && worker.cancelled && button.refreshes == 1 && debouncer.cancelled)
        // Kinds 20 and 28 release every item in their maps.
        assertTrue((items.values + parts.values).all { it.released })
    }

    @Test fun defaultKindRunsTaskOnceAndAgainAfterThrow() {
        var runs = 0
        var fail = true
        // The task counts each run and throws while fail is true.
        val holder = runnables.RunnableHolder(Runnable { runs++; if (fail) throw IllegalStateException("boom") })
        // An unknown kind runs the holder's task; if the task throws, it stays set so a later run
        // tries it again.
        assertThrows(IllegalStateException::class.java) { run(99, holder) }
        assertNotNull(holder.task)
        fail = false
        run(99, holder)
        // After a successful run the task is cleared, so the third run does nothing and runs stays
        // at 2.
        assertNull(holder.task)
        run(99, holder)
        assertEquals(2, runs)
    }
}
