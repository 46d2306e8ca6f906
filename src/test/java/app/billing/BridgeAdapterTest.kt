/*
 * Checks a BridgeAdapter whose role comes from an integer kind and a wrapped target, and compares
 * each role against what it delivers. Most tests wrap a ReplyCallback that appends each delivered
 * Result to a shared list, so the assertions read replies in arrival order. One test instead
 * connects a CallbackApi to a ChannelMessenger and decodes what reaches the channel. The rest
 * cover timestamp scaling, future mapping, registry updates, view class matching, sink assignment,
 * camera session tagging and snapshot encoding.
 */
package app.billing

import android.graphics.Bitmap
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.audio.AudioSource
import app.auth.AuthError
import app.auth.AuthErrorCode
import app.billing.messages.*
import app.billingclient.BillingOutcome
import app.billingclient.choice.ChoiceDetails
import app.camera.Sink
import app.camera.session.SessionSetup
import app.camera.session.TagBundle
import app.errors.PluginError
import app.futures.Completer
import app.media.extractor.StreamMetadata
import app.messaging.ChannelCodec
import app.registry.RegistryEntry
import app.state.GlobalState
import app.video.StreamUpdateListener
import app.video.VideoCaptureOwner
import app.video.VideoOutputState
import channel.ChannelMessenger
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeAdapterTest {
    /**
     * Holds the replies in delivery order. JUnit builds a new test instance for each method, so
     * results[0] is always the first reply of the current test.
     */
    private val results = ArrayList<Result<Any?>>()
    private val callback = ReplyCallback { results.add(it) }
    /**
     * This outcome and okResponse form a pair: the adapter turns BillingOutcome(0, "ok") into
     * BillingResponse(0, "ok").
     */
    private val ok = BillingOutcome(0, "ok")
    private val okResponse = BillingResponse(0, "ok")

    @Test
    fun purchaseHistoryIsConverted() {
        // plain has no quantity, time or payload, so the entry gets 1, 0 and "". Its token comes
        // from purchaseToken "t", and its products come from the productIds array.
        val plain = """{"productIds":["a","b"],"purchaseToken":"t"}"""
        // full has both token and purchaseToken, and the entry keeps "T". With no productIds it
        // falls back to productId, giving ["x"].
        val full = """{"token":"T","purchaseToken":"p","productId":"x","quantity":3,"purchaseTime":5,"developerPayload":"d"}"""
        // productIds is a string here, not an array, so the entry gets an empty product list and
        // productId "y" is not used.
        val odd = """{"productIds":"a","productId":"y"}"""
        val records = listOf(PurchaseHistoryRecord(plain, "s1"), PurchaseHistoryRecord(full, "s2"), PurchaseHistoryRecord(odd, "s3"))
        BridgeAdapter(0, callback).onPurchaseHistory(ok, records)
        // A null record list still produces a response, with an empty entry list.
        BridgeAdapter(0, callback).onPurchaseHistory(ok, null)
        // Entry fields in order: quantity, purchase time, payload, original JSON, token,
        // signature, product ids.
        val expected = listOf(
            PurchaseHistoryEntry(1, 0, "", plain, "t", "s1", listOf("a", "b")),
            PurchaseHistoryEntry(3, 5, "d", full, "T", "s2", listOf("x")),
            PurchaseHistoryEntry(1, 0, "", odd, "", "s3", emptyList())
        )
        // Each adapter above replied once, so index 0 belongs to the three records and index 1 to
        // the null list.
        assertEquals(PurchaseHistoryResponse(okResponse, expected), results[0].getOrThrow())
        assertEquals(PurchaseHistoryResponse(okResponse, emptyList<Any>()), results[1].getOrThrow())
    }

    @Test
    fun resultsAndProductDetailsAreDelivered() {
        // Every wrapper keeps code 3 and its message. The token and code wrappers carry "" because
        // the outcome has neither.
        val failed = BillingResponse(3, "unavailable")
        val adapter = BridgeAdapter(0, callback)
        adapter.deliverBillingResult(BillingOutcome(3, "unavailable"))
        adapter.deliverTokenResult(BillingOutcome(3, "unavailable"))
        adapter.deliverCodeResult(BillingOutcome(3, "unavailable"))
        // The JSON type "subs" maps to ProductType.SUBS.
        adapter.onProductDetails(ok, listOf(ProductDetails("""{"productId":"p","type":"subs","title":"T","name":"N","description":"D"}""")))
        val expected = listOf(
            failed, TokenResult(failed, ""), CodeResult(failed, ""),
            ProductDetailsResponse(okResponse, listOf(ProductDetailsEntry("p", ProductType.SUBS, "T", "N", "D")))
        )
        assertEquals(expected, results.map { it.getOrThrow() })
    }

    @Test
    fun userChoiceDetailsReachTheDartSideChannel() {
        val messenger = ChannelMessenger()
        // The handler decodes with the same lazily created codec that CallbackApi uses to encode,
        // so the two sides agree on the encoding.
        val codec = CallbackApi.codec.value as ChannelCodec
        var received: Any? = null
        // The handler replies with an encoded empty list, which completes the call without a
        // value.
        messenger.setMessageHandler("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling") { message, reply ->
            received = codec.decodeMessage(message)
            reply(codec.encodeMessage(listOf<Any?>()))
        }
        // "other" is not a known type and is expected to fall back to INAPP. Products without
        // offerToken get null.
        val products = """[{"id":"s","type":"subs","offerToken":"o"},{"id":"i","type":"inapp"},{"id":"u","type":"other"}]"""
        BridgeAdapter(0, CallbackApi(messenger)).onUserChoiceDetails(
            ChoiceDetails("""{"originalExternalTransactionId":"","externalTransactionToken":"tok","products":$products}"""))
        // An empty originalExternalTransactionId becomes null in the decoded details.
        val expected = UserChoiceDetails(null, "tok", listOf(
            UserChoiceProduct("s", "o", ProductType.SUBS), UserChoiceProduct("i", null, ProductType.INAPP), UserChoiceProduct("u", null, ProductType.INAPP)))
        // The channel message is the argument list, so the details arrive as its single element.
        assertEquals(listOf(expected), received)
    }

    @Test
    fun otherRoles() {
        // The expected values fit scaling by 44100 per million: 500000 gives 22050.
        assertEquals(22050L, BridgeAdapter(0, StreamMetadata(44100, 100000)).scaleTimestamp(500000))
        // 10_000_000 would scale to 441000, but the result stops at 99999, one below the second
        // StreamMetadata argument.
        assertEquals(99999L, BridgeAdapter(0, StreamMetadata(44100, 100000)).scaleTimestamp(10_000_000))
        // apply passes its input to the function target and returns the future that the function
        // produced.
        assertEquals("got in", BridgeAdapter(0, { it: Any? -> Futures.immediateFuture("got $it") }).apply("in").get())
        // GlobalState.entries is process-wide, so it is reset to make sure the assertion sees only
        // this test's entry.
        GlobalState.entries = emptyList<Any>()
        val entry = RegistryEntry()
        BridgeAdapter(0, entry).updateRegistry()
        assertEquals(listOf(entry), GlobalState.entries)
        val view = TextView(RuntimeEnvironment.getApplication())
        // The view matches when it is an instance of any class in the array, and fails when none
        // of them fits.
        assertTrue(BridgeAdapter(0, arrayOf(Button::class.java, TextView::class.java)).matchesViewClass(view))
        assertFalse(BridgeAdapter(0, arrayOf<Class<*>>(Button::class.java)).matchesViewClass(view))
        val state = VideoOutputState()
        val sink = object : Sink {}
        BridgeAdapter(0, state).setSink(sink)
        assertSame(sink, state.sink)
        BridgeAdapter(0, callback).onFailure(Exception("denied"))
        // onFailure turns the exception message into an AuthError with AUTHORIZE_FAILURE and a
        // null third field.
        assertEquals(AuthError(AuthErrorCode.AUTHORIZE_FAILURE, "denied", null), results[0].getOrThrow())
        val seen = ArrayList<Any?>()
        // Kinds 2, 0 and 6 wrap three different functional types. The order of seen shows that
        // each was invoked once, synchronously.
        BridgeAdapter(2, app.callbacks.SuccessAction { seen.add("action $it") }).onSuccess(1)
        BridgeAdapter(0, app.adapter.SuccessHandler { seen.add("handler $it") }).onSuccess(2)
        // map returns whatever the Action returns, and here that is null.
        assertNull(BridgeAdapter(6, app.functional.Action { seen.add("mapped $it"); null }).map(3))
        assertEquals("at 4", BridgeAdapter(0, app.timing.TimeSource { "at $it" }).map(4L))
        assertEquals(listOf("action 1", "handler 2", "mapped 3"), seen)
    }

    @Test
    fun attachCompleterTagsTheSessionOrReleasesAudio() {
        val setup = SessionSetup(SessionSetup.Builder())
        val completer = Completer(SettableFuture.create())
        // The returned label is the stream-update key followed by the completer's hash code in
        // hex.
        val label = BridgeAdapter(VideoCaptureOwner(), setup).attachCompleter(completer)
        val key = "androidx.camera.video.VideoCapture.streamUpdate"
        assertEquals(String.format("%s[0x%x]", key, completer.hashCode()), label)
        // The same hash code is stored as the session tag under that key.
        assertEquals(completer.hashCode(), (setup.builder.tagBundle as TagBundle).tags[key])
        val listener = setup.builder.callbacks.single() as StreamUpdateListener
        // Completing the future marks the listener as updated and removes it from the session
        // callbacks.
        completer.set(null)
        assertTrue(listener.isStatusUpdated.get() && setup.builder.callbacks.isEmpty())

        // A direct executor makes the release run synchronously inside attachCompleter, before the
        // assertion.
        val source = AudioSource(MoreExecutors.directExecutor())
        val release = Completer(SettableFuture.create())
        assertEquals("AudioSource-release", BridgeAdapter(0, source).attachCompleter(release))
        assertTrue(source.released && release.future!!.isDone)
    }

    @Test
    fun snapshotIsPngOrFailure() {
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        BridgeAdapter(0, callback).onSnapshotReady(bitmap)
        // Bytes 1 to 3 of any PNG stream spell "PNG", which shows the bitmap was encoded as PNG.
        assertEquals("PNG", String(results[0].getOrThrow() as ByteArray, 1, 3))
        // The adapter recycles the bitmap after encoding it, so callers cannot reuse it.
        assertTrue(bitmap.isRecycled)
        BridgeAdapter(0, callback).onSnapshotReady(null)
        // A null bitmap is delivered as a failed Result carrying a PluginError, not as bytes.
        val error = results[1].exceptionOrNull() as PluginError
        assertEquals(listOf("Snapshot failure", "Unable to take snapshot"), listOf(error.code, error.errorMessage))
    }
}
