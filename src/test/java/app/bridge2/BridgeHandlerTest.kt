/*
 * Checks BridgeHandler, whose integer first argument picks both what its methods do and, when no
 * second argument is given, the object it exposes as target. Each test builds a handler with one
 * tag, drives the methods that belong to that tag, then reads the effects back from target or from
 * the object passed in. The behaviours covered are ground overlay options, key derivation, tag
 * reading, XML manifest parsing, profile result logging, a state cell, event queuing, reply
 * callbacks, a one-way binder call, and view, map and loader callbacks. Log checks read ShadowLog,
 * so the class runs under Robolectric.
 */
package app.bridge2

import android.media.MediaCodec
import android.net.Uri
import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.camera.core.CameraControl
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.media3.common.ParserException
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.profileinstaller.ProfileInstallReceiver
import app.adapter.Payload
import app.billing.ReplyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.nimbusds.jose.jca.JCAContext
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemaps.GroundOverlayController
import io.flutter.plugins.videoplayer.QueuingEventSink
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.MutableStateFlow
import mapview.MapController
import mapview.MapHost
import net.Pool
import observe.Listener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import reply.TaggedCallback
import service.ServiceClient
import service.ServiceProxy
import state.Active
import state.Cleared
import state.Initial
import state.Settled
import support.ResultHolder
import tasks.TaskScheduler
import wrap.TaggedValue

@RunWith(RobolectricTestRunner::class)
class BridgeHandlerTest {
    /**
     * Position reused by the overlay tests; bounds spans from it to (3, 4).
     */
    private val at = LatLng(1.0, 2.0)
    private val bounds = LatLngBounds(at, LatLng(3.0, 4.0))

    @Test
    fun overlayOptions() {
        // Tag 6 makes target a new GroundOverlayOptions, which starts visible, not clickable and
        // anchored at horizontal 0.5.
        val handler = BridgeHandler(6)
        val options = handler.target as GroundOverlayOptions
        assertTrue(options.visible)
        assertFalse(options.clickable)
        assertEquals(0.5f, options.anchorU)
        // A null height is stored as -1, and passing 20 afterwards replaces it.
        handler.setPosition(at, 10f, null)
        assertSame(at, options.location)
        assertEquals(-1f, options.height)
        handler.setPosition(at, 10f, 20f)
        assertEquals(20f, options.height)
        // Bearing is brought into the range [0, 360): -30 becomes 330, and 720, two full turns,
        // becomes 0.
        handler.setBearing(-30f)
        assertEquals(330f, options.bearing)
        handler.setBearing(720f)
        assertEquals(0f, options.bearing)
        handler.setTransparency(1f)
        handler.setAnchor(0.1f, 0.9f)
        handler.setZIndex(3f)
        handler.setVisible(false)
        handler.setClickable(true)
        val image = BitmapDescriptor()
        handler.setImage(image)
        // The setters write straight through to the same options object, so every value can be
        // read back from it.
        assertEquals(listOf(1f, 0.1f, 0.9f, 3f), listOf(options.transparency, options.anchorU, options.anchorV, options.zIndex))
        assertFalse(options.visible)
        assertTrue(options.clickable)
        assertSame(image, options.image)
    }

    @Test
    fun overlayOptionsRejectBadValues() {
        // Position and bounds exclude each other: once one is set, setting the other throws
        // IllegalStateException, whichever comes first.
        val byPosition = BridgeHandler(6)
        byPosition.setPosition(at, 1f, null)
        assertThrows(IllegalStateException::class.java) { byPosition.setPositionFromBounds(bounds) }
        val byBounds = BridgeHandler(6)
        byBounds.setPositionFromBounds(bounds)
        assertSame(bounds, (byBounds.target as GroundOverlayOptions).bounds)
        assertThrows(IllegalStateException::class.java) { byBounds.setPosition(at, 1f, 1f) }
        val fresh = BridgeHandler(6)
        // Width must not be negative, with or without a height; a fresh handler is used so the
        // position-versus-bounds check is not what fails.
        assertThrows(IllegalArgumentException::class.java) { fresh.setPosition(at, -1f, 2f) }
        assertThrows(IllegalArgumentException::class.java) { fresh.setPosition(at, -1f, null) }
        // Transparency outside [0, 1] is rejected with this exact message.
        val e = assertThrows(IllegalArgumentException::class.java) { fresh.setTransparency(1.5f) }
        assertEquals("Transparency must be in the range [0..1]", e.message)
    }

    @Test
    fun deriveKeyHashesCounterKeyAndInfo() {
        // With key bytes 0..15 and info "info", the derived key is SHA-256 over a four-byte
        // counter of 1, then the key, then the info, so it is 32 bytes long and keeps the input
        // key's algorithm name.
        val key = ByteArray(16) { it.toByte() }
        val expected = MessageDigest.getInstance("SHA-256").digest(byteArrayOf(0, 0, 0, 1) + key + "info".toByteArray())
        // Tag 3 targets a JCAContext, which starts with no provider set.
        val handler = BridgeHandler(3)
        val derived = handler.deriveKey(SecretKeySpec(key, "AES"), "info".toByteArray(), null, null, null, null)
        assertArrayEquals(expected, derived.encoded)
        assertEquals("AES", derived.algorithm)
        // With a provider the digest comes from it; the info parts are joined in order.
        (handler.target as JCAContext).provider = MessageDigest.getInstance("SHA-256").provider
        assertArrayEquals(expected, handler.deriveKey(SecretKeySpec(key, "AES"), "in".toByteArray(), null, "fo".toByteArray(), null, null).encoded)
    }

    /**
     * Builds a tag: a ten-byte header whose last byte is the body length, followed by the body.
     */
    private fun id3(body: ByteArray) = byteArrayOf(0x49, 0x44, 0x33, 4, 0, 0, 0, 0, 0, body.size.toByte()) + body
    /**
     * One text frame: a four-byte id, a four-byte size of 10 covering the byte after the two flag
     * bytes plus the nine characters, so 20 bytes in all.
     */
    private val title = "TIT2".toByteArray() + byteArrayOf(0, 0, 0, 10, 0, 0, 3) + "Hello 123".toByteArray()
    /**
     * Ten bytes placed after the tags, giving the reader a frame to stop at.
     */
    private val mpegFrame = byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x90.toByte(), 0x64) + ByteArray(6)
    /**
     * Accepts every frame id, so no frame is filtered out.
     */
    private val anyFrame = Id3Decoder.FramePredicate { _, _ -> true }

    @Test
    fun readStreamInfoDecodesFirstTagAndStopsAfterTags() {
        val input = ExtractorInput(id3(title) + mpegFrame)
        // The last argument bounds how far the search goes; the first tag is 10 header bytes plus
        // the 20-byte frame, so the peek position ends at 30.
        val tag = BridgeHandler(22).readStreamInfo(input, anyFrame, 100)
        assertEquals("Hello 123", tag!!.frames["TIT2"])
        assertEquals(30, input.peekPosition)
        // A second tag is peeked past; bytes searched before the frame header are not consumed.
        val twoTags = ExtractorInput(id3(title) + id3(ByteArray(5)) + ByteArray(12) + mpegFrame)
        // Only the first tag's frames come back, and the peek position is 45, the 30-byte first
        // tag plus the 15-byte second one.
        assertEquals("Hello 123", BridgeHandler(22).readStreamInfo(twoTags, anyFrame, 100)!!.frames["TIT2"])
        assertEquals(45, twoTags.peekPosition)
        val noTag = ExtractorInput(ByteArray(30))
        // With no tag inside the 4-byte limit the result is null and the peek position is back at
        // 0.
        assertNull(BridgeHandler(22).readStreamInfo(noTag, anyFrame, 4))
        assertEquals(0, noTag.peekPosition)
    }

    private val uri = Uri.parse("https://media.test/m.mpd")

    @Test
    fun parseXmlReadsManifest() {
        // Tag 7 parses the stream as XML into an SsManifest that keeps the root element name, its
        // attributes and the source uri as a string.
        val manifest = BridgeHandler(7).parse(uri, DataSourceInputStream("<MPD type=\"static\"><Period/></MPD>".byteInputStream())) as SsManifest
        assertEquals("MPD", manifest.root)
        assertEquals("static", manifest.attributes["type"])
        assertEquals(uri.toString(), manifest.uri)
    }

    @Test
    fun parseXmlErrors() {
        val handler = BridgeHandler(7)
        val io = IOException("network")
        val failing = DataSourceInputStream(object : InputStream() {
            override fun read(): Int = throw io
        })
        // A read failure from the stream is rethrown as the very same IOException, not wrapped.
        assertSame(io, assertThrows(IOException::class.java) { handler.parse(uri, failing) })
        // Bad XML becomes a ParserException flagged as malformed content rather than an I/O error.
        val malformed = assertThrows(ParserException::class.java) { handler.parse(uri, DataSourceInputStream("<a b=>".byteInputStream())) }
        assertTrue(malformed.contentIsMalformed)
    }

    @Test
    fun profileInstallResults() {
        val receiver = ProfileInstallReceiver()
        // Tag 0 with a ProfileInstallReceiver forwards each result code to it and logs a message
        // for it under the ProfileInstaller tag.
        val handler = BridgeHandler(0, receiver)
        handler.onResultReceived(1, null)
        val cause = IOException("disk")
        handler.onResultReceived(7, cause)
        // The diagnostic call only logs, so resultCode stays at the last result, 7.
        handler.onCompressedProfile()
        assertEquals(7, receiver.resultCode)
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.msg })
        // The I/O result is logged at error level with the given cause attached.
        assertEquals(Log.ERROR, logs[1].type)
        assertSame(cause, logs[1].throwable)
    }

    @Test
    fun stateCellRules() {
        // Tag 15 keeps its cell in a MutableStateFlow that starts at Initial.instance.
        val handler = BridgeHandler(15)
        assertSame(Initial.instance, handler.currentState())
        val two = Active(2)
        handler.updateState(two)
        // Active(1) arriving after Active(2) does not replace it.
        handler.updateState(Active(1))
        assertSame(two, handler.currentState())
        (handler.target as MutableStateFlow<Any?>).value = Cleared()
        handler.updateState(two)
        assertSame(two, handler.currentState())
        val settled = Settled(3)
        handler.updateState(settled)
        // Settled is not replaced by a later Active(9).
        handler.updateState(Active(9))
        assertSame(settled, handler.currentState())
    }

    @Test
    fun videoEventChannelQueuesUntilListen() {
        // The messenger records each sent (channel, event) pair and each registered handler, and
        // invoke calls the handler registered under a name.
        val messenger = FlutterEngine().messenger
        val name = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
        // The id "7" is added to the base name after a dot, giving one channel per player.
        val events = BridgeHandler.create(messenger, "7").target as QueuingEventSink
        // Until someone listens, events are queued instead of sent.
        events.success("buffering")
        assertTrue(messenger.sent.isEmpty())
        assertTrue(messenger.invoke("$name.7", "listen", null).done)
        // listen flushes the queued "buffering" first, so order is kept, and later events go out
        // directly.
        events.success("ready")
        assertEquals(listOf("$name.7" to "buffering", "$name.7" to "ready"), messenger.sent)
        messenger.invoke("$name.7", "cancel", null)
        // After cancel, events are dropped and the count stays at 2.
        events.success("late")
        assertEquals(2, messenger.sent.size)
        // An empty id registers the bare base name with no suffix.
        BridgeHandler.create(messenger, "")
        assertTrue(messenger.handlers.containsKey(name))
    }

    @Test
    fun repliesByTag() {
        // Collects every Result the callback receives, in order.
        val replies = ArrayList<Result<Any?>>()
        val callback = ReplyCallback { replies.add(it) }
        val boom = RuntimeException("boom")
        // Tag 4 replies success(null) whatever the value; tag 5 passes the value on, with the Int
        // 7 widened to the Long 7L.
        BridgeHandler(4, callback).onSuccess("ignored")
        BridgeHandler(5, callback).onSuccess(7)
        // Tag 4 also turns a cancellation into success(null); tag 5 passes the failure through
        // unchanged.
        BridgeHandler(4, callback).onFailure(CameraControl.OperationCanceledException("stop"))
        BridgeHandler(5, callback).onFailure(boom)
        assertEquals(listOf(Result.success(null), Result.success(7L), Result.success(null), Result.failure<Any?>(boom)), replies)
        val source = AudioSource()
        // Tag 9 logs the release outcome under Recorder and names the source by its hash code in
        // hex.
        BridgeHandler(9, source).onSuccess(null)
        BridgeHandler(9, source).onFailure(boom)
        val hex = Integer.toHexString(source.hashCode())
        assertEquals(
            listOf("Released audio source successfully: 0x$hex", "An error occurred while attempting to release audio source: 0x$hex"),
            ShadowLog.getLogsForTag("Recorder").map { it.msg },
        )
        val reporter = EncoderImpl()
        // Tag 3 with a TaggedValue reports to the wrapped EncoderImpl only for codec errors, so a
        // plain RuntimeException leaves code at 0.
        val handler = BridgeHandler(3, TaggedValue(0, reporter))
        handler.onFailure(boom)
        assertEquals(0, reporter.code)
        // CodecException has no public constructor, so reflection builds one; this error sets the
        // reporter's code to 1 and keeps the exception.
        val codecError = MediaCodec.CodecException::class.java
            .getDeclaredConstructor(Int::class.java, Int::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(1, 1, "bad")
        handler.onFailure(codecError)
        assertEquals(1, reporter.code)
        assertSame(codecError, reporter.error)
    }

    @Test
    fun acceptSendsOneWayTransactThenCompletes() {
        var seen: List<Any?>? = null
        // Records the code, the flags, the two ints written after the interface token and the
        // reply parcel; enforceInterface throws unless the token is "svc".
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("svc")
                seen = listOf(code, flags, data.readInt(), data.readInt(), reply)
                return true
            }
        }
        val payload = object : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(42)
            override fun describeContents() = 0
        }
        val completion = TaskCompletionSource()
        // A non-null starting result shows that accept overwrites it.
        completion.result = "pending"
        // Tag 0 with a Parcelable writes it after the token and sends it as transaction code 1.
        BridgeHandler(0, payload).accept(ServiceClient(ServiceProxy(remote, "svc")), completion)
        // Flags 1 is FLAG_ONEWAY, so no reply parcel is passed, and a 1 comes before the
        // parcelable's own 42; the completion's result ends as null.
        assertEquals(listOf(1, 1, 1, 42, null), seen)
        assertNull(completion.result)
    }

    @Test
    fun viewAndMapCallbacks() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        // The view is 50 wide, so the expected slide distance is its full width.
        view.layout(0, 0, 50, 10)
        val behavior = SwipeDismissBehavior<View>()
        behavior.swipeDirection = 1
        // Tag 0 with a SwipeDismissBehavior dismisses the view: direction 1 moves it left by its
        // width to -50 and fades it to alpha 0, and perform returns true.
        assertTrue(BridgeHandler(0, behavior).perform(view))
        assertEquals(-50, view.left)
        assertEquals(0f, view.alpha)
        // An enabled, active manager logs the change it is told of when verbose.
        val autofill = context.getSystemService(AutofillManager::class.java)
        for ((field, value) in listOf("mEnabled" to true, "mState" to 1)) ReflectionHelpers.setField(autofill, field, value)
        ReflectionHelpers.setStaticField(Class.forName("android.view.autofill.Helper"), "sVerbose", true)
        // The try/finally resets the static verbose flag so later tests do not log.
        try {
            BridgeHandler(0, autofill).notifyVisibilityChanged(view, 1, true)
        } finally {
            ReflectionHelpers.setStaticField(Class.forName("android.view.autofill.Helper"), "sVerbose", false)
        }
        assertTrue("visibility changed for 0:i1: true" in ShadowLog.getLogsForTag("AutofillManager").map { it.msg })

        val overlay = GroundOverlay()
        val host = MapHost()
        val map = MapController(host)
        // The registry maps the clicked overlay to its controller, whose id g1 is what gets
        // reported.
        map.overlayRegistry.controllers[overlay] = GroundOverlayController("g1")
        BridgeHandler(0, map).onGroundOverlayClick(overlay)
        map.host = null
        // With the host cleared, the second click sends nothing, so exactly one event is recorded.
        BridgeHandler(0, map).onGroundOverlayClick(overlay)
        val (id, callback) = host.callbacks.overlayEvents.sent.single()
        assertEquals("g1", id)
        assertEquals(2, (callback as TaggedCallback).tag)

        val holder = ResultHolder()
        holder.pending = "request"
        val payload = Payload("done")
        var seenByListener: Any? = null
        holder.listeners.add(Listener { seenByListener = holder.result })
        // publish stores the payload as the result before listeners run, then empties the listener
        // list and clears the pending request.
        BridgeHandler(0, holder).publish(payload)
        assertSame(payload, seenByListener)
        assertTrue(holder.listeners.isEmpty())
        assertNull(holder.pending)
    }

    @Test
    fun helpersAndTagTargets() {
        // The prefix is the length as four big-endian bytes, so 3 gives 0, 0, 0, 3 before 7, 8, 9;
        // null counts as empty.
        assertArrayEquals(byteArrayOf(0, 0, 0, 3, 7, 8, 9), BridgeHandler.lengthPrefixed(byteArrayOf(7, 8, 9)))
        assertArrayEquals(byteArrayOf(0, 0, 0, 0), BridgeHandler.lengthPrefixed(null))
        // Digits, # and * are dial pad characters; letters and / are not.
        assertEquals(listOf(true, true, true, true, false, false), "09#*a/".map { BridgeHandler.isDialPadChar(it.code) })
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val handler = BridgeHandler(0, resolver)
        // build returns a loader that keeps the handler itself as its factory, and buildFetcher
        // pairs the resolver with the uri.
        assertSame(handler, (handler.build(LoaderRegistry()) as ContentUriLoader).factory)
        val content = Uri.parse("content://media/1")
        val fetcher = handler.buildFetcher(content) as com.bumptech.glide.load.data.a_2
        assertSame(resolver, fetcher.resolver)
        assertSame(content, fetcher.uri)
        // Default targets for other tags: 18 gives a Pool on the shared scheduler, 22 a 10-byte
        // ParsableByteArray and 3 a JCAContext with no provider.
        assertSame(TaskScheduler.shared, (BridgeHandler(18).target as Pool).scheduler)
        assertEquals(10, (BridgeHandler(22).target as ParsableByteArray).data.size)
        assertNull((BridgeHandler(3).target as JCAContext).provider)
    }
}
