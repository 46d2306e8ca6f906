/*
 * Exercises DispatchHolder, which wraps a target chosen by its constructor and forwards each call
 * to that target. The constructor takes either a kind integer with an object, or a single
 * argument. The tests cover provider caching, camera option stores, barcode encoding, JPEG and YUV
 * frame processing, billing product validation, parcel writes, depth-sorted node sets, setup state
 * steps, queued playback calls, message routing, connectivity checks, remote service calls,
 * content info, window insets and small callbacks. Each test builds its own targets, and many
 * gather several results into one list so a single assertion compares them.
 */
package app.bridge

import android.content.*
import android.graphics.*
import android.net.*
import android.os.*
import android.util.*
import android.view.*
import androidx.camera.core.*
import androidx.camera.core.imagecapture.Image2JpegBytes
import androidx.camera.core.impl.*
import androidx.camera.core.impl.utils.Exif
import androidx.camera.core.internal.TargetConfig
import androidx.camera.core.internal.compat.quirk.*
import androidx.camera.core.processing.Packet
import androidx.exifinterface.media.ExifInterface
import androidx.coordinatorlayout.widget.*
import androidx.core.view.*
import backup.*
import binder.*
import calls.*
import camera.highspeed.*
import capture.*
import channel.*
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.google.common.collect.ImmutableList
import com.google.zxing.*
import com.google.zxing.oned.*
import com.google.android.gms.tasks.TaskCompletionSource
import credentials.*
import dev.fluttercommunity.plus.connectivity.Connectivity
import dispatch.*
import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.plugin.common.BinaryMessenger
import events.*
import identity.*
import dagger.internal.Provider
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import media.*
import messaging.*
import androidx.compose.ui.node.LayoutNode
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import support.WalletClient
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import playback.*
import requests.*
import restore.*
import results.*
import state.*
import support.*
import tasks.*

@RunWith(RobolectricTestRunner::class)
class DispatchHolderTest {
    private val ctx = RuntimeEnvironment.getApplication()
    // Runs the block, requires an IllegalArgumentException, and returns its message for
    // comparison.
    private fun iae(f: () -> Unit) = assertThrows(IllegalArgumentException::class.java, f).message

    @Test fun contextConstructorCachesTheProviderChain() {
        // Built from a Context, the target is a Provider whose value is a list of parts. The
        // second part is a Connectivity.
        val provider = DispatchHolder(ctx).target as Provider<*>; val parts = provider.get() as List<*>
        // A second get returns the same list, so the provider caches its first result.
        assertSame(parts, provider.get())
        // The Connectivity part wraps the same system ConnectivityManager that the context hands
        // out.
        assertSame(ctx.getSystemService(ConnectivityManager::class.java), (parts[1] as Connectivity).connectivityManager)
    }

    @Test fun imageCaptureStoreGetsClassAndName() {
        // Kind 17 gives an options store already filled with the ImageCapture class and a
        // generated name.
        val store = DispatchHolder(17).target as MutableOptionsBundle
        assertEquals(listOf(ImageCapture::class.java, true), listOf(store.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null),
            store.retrieveOption(TargetConfig.OPTION_TARGET_NAME, null).toString().matches(Regex("androidx.camera.core.ImageCapture-[-0-9a-f]{36}"))))
    }

    @Test fun upcAIsEncodedAsEan13() {
        // The 11 digits gain the UPC-A check digit 2 and a leading 0, which gives the 13 digits
        // "0123456789012" encoded as EAN-13.
        assertEquals(EAN13Writer().encode("0123456789012", BarcodeFormat.EAN_13, 0, 0), DispatchHolder(6).encodeUpcA("12345678901", 15, null))
        // A format argument other than the one accepted is rejected, and the message names the
        // format received.
        assertEquals("Can only encode UPC-A, but got EAN_13", iae { DispatchHolder(6).encodeUpcA("12345678901", 8, null) })
    }

    // Builds a Packet with size 8x4, crop (2,1)-(6,3), rotation 90, and the given bytes as both
    // the single plane and the Exif source.
    private fun jpegPacket(format: Int, bytes: ByteArray, frame: ImageProxy = ImageProxy(format, 1, 1, ImageProxy.PlaneProxy(ByteBuffer.wrap(bytes), 0, 0))) =
        Packet(frame, Exif(ExifInterface(ByteArrayInputStream(bytes))), format, Size(8, 4), Rect(2, 1, 6, 3), 90, Matrix(), null)

    @Test fun jpegFramesAreCopiedAndTrimmedUnderQuirk() {
        val bytes = byteArrayOf(0, 0x11, 0x22, -1, -40, -1, -39); val plain = DispatchHolder(Quirks())
        val trimmed = DispatchHolder(Quirks(IncorrectJpegMetadataQuirk())).processImage(Image2JpegBytes.In(jpegPacket(256, bytes), 90)) as Packet
        // Under the quirk, the bytes before index 3 are dropped and the rest is copied.
        assertArrayEquals(bytes.copyOfRange(3, 7), trimmed.data as ByteArray)
        // Without the quirk, the second accepted format keeps every byte.
        assertArrayEquals(bytes, (plain.processImage(Image2JpegBytes.In(jpegPacket(4101, bytes), 90)) as Packet).data as ByteArray)
        val packet = jpegPacket(17, bytes)
        assertEquals("Unexpected format: 17", iae { plain.processImage(Image2JpegBytes.In(packet, 90)) })
        // A rejected format still closes the input frame before it throws.
        assertTrue((packet.data as ImageProxy).closed)
    }

    @Test fun yuvFrameIsCroppedToJpeg() {
        // Every plane is 32 bytes of value 100, with row stride 8 and pixel stride 1, so all three
        // planes cover the 8x4 frame.
        val plane = ImageProxy.PlaneProxy(ByteBuffer.wrap(ByteArray(32) { 100 }), 8, 1)
        val frame = ImageProxy(35, 8, 4, plane, plane, plane)
        val out = DispatchHolder(Quirks()).processImage(Image2JpegBytes.In(jpegPacket(35, ByteArray(0), frame), 90)) as Packet
        // The crop's top-left corner (2,1) should map to (0,0) in the output buffer.
        val pts = floatArrayOf(2f, 1f); out.sensorToBufferTransform.mapPoints(pts)
        val bytes = out.data as ByteArray; val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The output is JPEG data the size of the crop, 4x2. The crop rect becomes the whole
        // output, the input frame is closed, and rotation 90 is written as Exif orientation "6".
        assertEquals(listOf<Any?>(-1, -40, 256, Size(4, 2), Rect(0, 0, 4, 2), 0f, 0f, true, "6", 4, 2), bytes.take(2).map { it.toInt() } +
            listOf(out.format, out.size, out.cropRect, pts[0], pts[1], frame.closed, out.exif!!.attribute("Orientation"), image.width, image.height))
        val pixel = image.getPixel(1, 1)
        // A tolerance of 12 per channel absorbs JPEG's lossy compression of the uniform YUV input.
        for ((channel, expected) in listOf(Color.red(pixel) to 60, Color.green(pixel) to 129, Color.blue(pixel) to 50)) assertTrue("$channel", Math.abs(channel - expected) < 12)
    }

    @Test fun setProductsValidatesTypes() {
        // Kind 0 with a null target: setProducts replaces the target with an ImmutableList.
        val holder = DispatchHolder(0, null)
        // "subs" and "play_pass_subs" count as the same product type.
        holder.setProducts(arrayListOf(Product("subs"), Product("play_pass_subs")))
        assertTrue(holder.target is ImmutableList<*>)
        // An empty list is rejected before any type check.
        assertEquals("Product list cannot be empty.", iae { holder.setProducts(arrayListOf()) })
        assertEquals("All products should be of the same product type.", iae { holder.setProducts(arrayListOf(Product("inapp"), Product("subs"))) })
    }

    @Test fun unitValueWritesCodeThenAmount() {
        val p = Parcel.obtain(); val holder = DispatchHolder(0, p)
        // Each Long packs a code in its upper 32 bits and a float's raw bits in its lower 32. For
        // example, (1 shl 32) or 12f's bits writes byte 1, then 12f.
        for (v in listOf((1L shl 32) or 12f.toRawBits().toLong(), (2L shl 32) or 1.5f.toRawBits().toLong(), 0L)) holder.writeUnitValue(v)
        p.setDataPosition(0)
        // The value 0L writes only the code byte 0, and dataAvail() of 0 shows that no float
        // follows it.
        assertEquals(listOf<Any>(1.toByte(), 12f, 2.toByte(), 1.5f, 0.toByte(), 0), listOf(p.readByte(), p.readFloat(), p.readByte(), p.readFloat(), p.readByte(), p.dataAvail()))
    }

    @Test fun nodeSetKeepsDepthOrder() {
        val holder = DispatchHolder(23)
        val deep = object : LayoutNode(2) { override fun toString() = "deep" }
        holder.addNode(deep)
        holder.addNode(object : LayoutNode(1) { override fun toString() = "shallow" })
        // Nodes are listed by the depth passed to LayoutNode, so shallow comes first even though
        // deep was added first. Removing deep twice returns true, then false.
        assertEquals(listOf("[shallow, deep]", true, false), listOf(holder.toString(), holder.removeNode(deep), holder.removeNode(deep)))
        // A node built with false for the attached flag cannot be added.
        assertEquals("DepthSortedSet.add called on an unattached node", assertThrows(IllegalStateException::class.java) { holder.addNode(LayoutNode(0, false)) }.message)
    }

    @Test fun stateCellMovesPendingCreatingCreated() {
        // The target is the StateCell that the sequencer wraps, so its value shows each step.
        val holder = DispatchHolder(ConcurrentSequencer()); val cell = holder.target as StateCell
        runBlocking { holder.markCreating() }
        assertEquals(SetupState.CREATING, cell.value)
        // The value reaches CREATED even though the call then throws.
        assertThrows(NullPointerException::class.java) { holder.markCreated() }
        assertEquals(SetupState.CREATED, cell.value)
        // markCreating after CREATED throws instead of moving the state back.
        assertThrows(NullPointerException::class.java) { runBlocking { holder.markCreating() } }
    }

    @Test fun playbackCallsAreQueued() {
        val c = PlaybackController(); val holder = DispatchHolder(0, c); val event = MediaEvent(3)
        holder.release(); holder.post(); holder.onEvent(event); holder.setPosition(3, 4)
        holder.seek(0L, true); holder.seek(500L, false); holder.setProgress(0.5f)
        val q = c.queued
        // Entries in c.queued are read by position, in the order the calls were made. Entry 4 is
        // not inspected.
        val queued = q[1] as replies.QueuedTask
        assertEquals(listOf(true, true, 500L, 26, holder, 23, event, 4, 0L, true, 0.5f), listOf(c.released, c.atStart, c.position, (q[0] as DeferredTask).kind,
            (q[0] as DeferredTask).target, queued.kind, queued.payload, (q[2] as PositionTask).y, (q[3] as SeekTask).timeMs, (q[3] as SeekTask).flag, (q[5] as ProgressTask).fraction))
    }

    @Test fun messageBusForwardsToTheDispatcher() {
        val d = DartMessenger(); val holder = DispatchHolder(0, d)
        val seen = ArrayList<Any?>(); val buf = ByteBuffer.allocate(1)
        holder.setMessageHandler("ch") { msg, reply -> seen.add(msg); reply(msg) }
        // The handler's reply is routed to this callback, which adds buf a second time.
        holder.send("ch", buf) { seen.add(it) }
        // A send with no reply callback still reaches the handler, which accounts for the third
        // buf.
        holder.send("ch", buf)
        assertEquals(listOf(buf, buf, buf), seen)
        val queue = holder.makeBackgroundTaskQueue(BinaryMessenger.TaskQueueOptions())
        holder.setMessageHandler("ch2", null, queue)
        // Only a channel registered with a task queue records it. "ch" was registered without one,
        // so its entry is null.
        assertEquals(listOf(queue, null), listOf(d.queues["ch2"], d.queues["ch"]))
    }

    @Test fun checkDescribesTheActiveNetwork() {
        val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance(); val messenger = ChannelMessenger()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The Robolectric shadow reports WiFi transport on the active network, so check returns
        // ["wifi"].
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        messenger.setMethodCallHandler("connectivity", DispatchHolder(0, Connectivity(cm)))
        assertEquals(listOf("wifi"), messenger.invoke("connectivity", "check", null).value)
        // A method the handler does not know is answered as not implemented.
        assertTrue(messenger.invoke("connectivity", "wifiName", null).notImplemented)
    }

    // Rewinds the captured parcel and consumes the interface token, which must come before any
    // argument read.
    private fun readBack(proxy: ServiceProxy) = proxy.lastParcel!!.apply { setDataPosition(0); enforceInterface(proxy.descriptor) }
    private fun Parcel.value() = readValue(javaClass.classLoader)

    @Test fun acceptSendsTheRemoteCallOfItsKind() {
        val completion = TaskCompletionSource(); val credentials = CredentialServiceProxy()
        // Kind 1 sends transaction 9. An int 1 precedes each of the two parcelable arguments, and
        // the callback binder comes first.
        DispatchHolder(1, CredentialRequest("{}")).accept(CredentialClient(credentials), completion)
        val p1 = readBack(credentials)
        // The callback binder holds the same completion source passed to accept.
        assertSame(completion, (p1.readStrongBinder() as CredentialCallback).completion)
        assertEquals(listOf(9, 1, CredentialRequest("{}"), 1, RequestOptions(RequestParams(-1, -1, 0, true), false)),
            listOf(credentials.lastCode, p1.readInt(), p1.value(), p1.readInt(), p1.value()))
        val backup = BackupService()
        // Kind 10 sends transaction 63: the request, a callback binder, then a null string.
        DispatchHolder(10, RestoreRequest(listOf("k"))).accept(BackupClient(backup), completion)
        val p2 = readBack(backup)
        assertEquals(listOf(63, 1, RestoreRequest(listOf("k")), true, null),
            listOf(backup.lastCode, p2.readInt(), p2.value(), p2.readStrongBinder() is BackupCallback, p2.readString()))
        val wallet = WalletClient()
        // Kind 2 sends no parcel. It hands the request and completion directly to the client.
        DispatchHolder(2, WalletRequest("{}")).accept(wallet, completion)
        assertEquals(listOf(WalletRequest("{}") to completion), wallet.requests)
    }

    @Test fun contentInfoAccessorsAndToString() {
        val clip = ClipData.newPlainText("label", "text")
        val info = ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build()
        val holder = DispatchHolder(info)
        // getWrapped returns the platform ContentInfo, and toString wraps its text in
        // "ContentInfoCompat{...}".
        assertEquals(listOf(ContentInfo.SOURCE_CLIPBOARD, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, clip, info, "ContentInfoCompat{$info}"),
            listOf(holder.getSource(), holder.getFlags(), holder.getClip(), holder.getWrapped(), holder.toString()))
    }

    @Test fun windowInsetsDecideDrawing() {
        val layout = CoordinatorLayout(ctx); val holder = DispatchHolder(0, layout); val top = WindowInsetsCompat(10, false)
        layout.addView(View(ctx).apply { fitsSystemWindows = true }, CoordinatorLayout.LayoutParams(1, 1))
        // Insets with a top of 10 are stored and returned. They also turn on the status bar
        // background, make the layout draw, and request a layout pass.
        assertEquals(listOf(top, top, true, false, true), listOf(holder.onApplyWindowInsets(layout, top), layout.lastInsets, layout.drawStatusBarBackground, layout.willNotDraw(), layout.isLayoutRequested))
        holder.onApplyWindowInsets(layout, WindowInsetsCompat(0, true))
        // Consumed insets with a zero top turn the background off and let the layout skip drawing.
        assertEquals(listOf(false, true), listOf(layout.drawStatusBarBackground, layout.willNotDraw()))
        // Behaviors of fitting children apply the insets in turn until one consumes them.
        val seen = ArrayList<WindowInsetsCompat>(); val consumed = WindowInsetsCompat(0, true)
        for (consume in listOf(false, true, false)) layout.addView(View(ctx).apply { fitsSystemWindows = true }, CoordinatorLayout.LayoutParams(1, 1).apply {
            behavior = object : CoordinatorLayout.Behavior() {
                override fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: WindowInsetsCompat) = (if (consume) consumed else insets).also { seen.add(insets) }
            }
        })
        holder.onApplyWindowInsets(layout, top)
        // Only the first two behaviors run. The second consumes the insets, so the third never
        // sees them.
        assertEquals(listOf(top, top), seen)
    }

    @Test fun smallCallbacksReachTheirTargets() {
        val reporter = CallReporter(); val tracker = CallTracker(CallState("call"), reporter)
        DispatchHolder(0, BackupConnection(tracker)).onResult(TaskResult(null))
        DispatchHolder(0, BackupConnection(CallTracker(CallState(null), reporter))).onResult(TaskResult(null))
        // A tracker whose call state is non-null reports ("call", 2441) and clears pending. With a
        // null state nothing is reported.
        assertEquals(listOf(false, listOf("call" to 2441)), listOf(tracker.pending, reporter.reported))
        val modes = ImageCapture(3)
        modes.lockedFlashMode.set(5); DispatchHolder(0, modes).flushPending()
        modes.lockedFlashMode.set(3); DispatchHolder(0, modes).flushPending()
        // After flushing, lockedFlashMode is back to null. The applied value of 1 is taken from
        // the test target.
        assertEquals(listOf(1, null), listOf(modes.applied, modes.lockedFlashMode.get()))
        val indexes = DispatchHolder(13)
        indexes.onIndexChanged(4, false); indexes.onIndexChanged(5, true)
        // Only changes flagged true are tracked, so index 4 is left out.
        assertEquals(listOf(5), (indexes.target as IndexTracker).tracked)
        val hub = EventHub(); val plain = Subscriber(false); val kept = Subscriber(true)
        hub.listeners.addAll(listOf(plain, kept))
        DispatchHolder(0, hub).removeListener(plain); DispatchHolder(0, hub).removeListener(kept)
        // Subscribers built with true stay registered, while plain ones are removed.
        assertEquals(listOf<Any>(kept), hub.listeners)
    }
}
