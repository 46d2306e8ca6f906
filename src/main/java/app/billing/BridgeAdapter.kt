/*
 * Adapts one stored target object to several callback interfaces by casting target to whatever
 * type the called method expects, so a call that does not match the target's real type throws
 * ClassCastException. Where one interface serves several kinds of target, kind picks the branch:
 * 10 for camera session setup in attachCompleter, 2 in onSuccess and 6 in map. The deliver methods
 * and the purchase-history and product-details methods convert a BillingOutcome with
 * Converters.toBillingResponse and hand the message to ResultDispatcher with the target as
 * callback. onUserChoiceDetails instead pushes its message out over a Flutter channel.
 */
package app.billing

import app.adapter.CallbackRunnable
import app.adapter.SuccessHandler

import app.arch.Mapper
import app.audio.AudioSource
import app.audio.AudioSourceTask
import app.auth.AuthError
import app.auth.AuthErrorCode
import app.billing.convert.Converters
import app.billing.messages.CallbackApi
import app.billing.messages.CodeResult
import app.billing.messages.ProductDetailsResponse
import app.billing.messages.ProductType
import app.billing.messages.PurchaseHistoryEntry
import app.billing.messages.PurchaseHistoryResponse
import app.billing.messages.ReplyHandler
import app.billing.messages.ResultDispatcher
import app.billing.messages.TokenResult
import app.billing.messages.UserChoiceDetails
import app.billing.messages.UserChoiceProduct
import app.billingclient.BillingOutcome
import app.billingclient.ChoiceProduct
import app.billingclient.choice.ChoiceDetails
import app.callbacks.CallbackStub
import app.callbacks.SuccessAction

import app.camera.Sink
import app.camera.SinkSetter

import app.camera.session.SessionSetup
import app.camera.session.TagBundle

import app.channel.ChannelSender
import app.collections.CollectionSizes
import app.collections.EmptyItems
import app.collections.ListOps
import app.concurrent.AsyncTransform
import app.core.Outcome
import app.errors.PluginError
import app.functional.Action
import app.futures.Completer
import app.futures.CompleterResolver
import app.media.MediaUtil
import app.media.extractor.StreamMetadata
import app.media.extractor.TimestampConverter
import app.messaging.ChannelCodec
import app.registry.RegistryEntry
import app.state.GlobalState
import app.support.ResultReporter
import app.tasks.FailureListener
import app.tasks.SuccessListener
import app.text.Strings
import app.threading.ExecutorProvider
import app.timing.TimeSource

import app.ui.ReplyAdapter

import app.video.StreamUpdateListener
import app.video.VideoCaptureOwner
import app.video.VideoOutputState
import app.view.ViewClassMatcher

import android.graphics.Bitmap
import android.view.View

import com.android.billingclient.api.PurchaseHistoryRecord
import com.google.common.util.concurrent.ListenableFuture

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Routes a single target object to several callback interfaces; [kind] selects
 * the behaviour where one interface serves more than one kind of target.
 */
class BridgeAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : SuccessListener,
    AsyncTransform,
    Mapper,
    FailureListener,
    SinkSetter,
    CompleterResolver,
    ViewClassMatcher,
    TimestampConverter {
    /**
     * Builds a kind 10 adapter with the session setup as target, which is the branch
     * attachCompleter uses for stream updates; the VideoCaptureOwner argument is not kept.
     */
    constructor(function: VideoCaptureOwner, ioExecutor: SessionSetup) : this(10, ioExecutor)

    /**
     * Treats l as microseconds and turns it into a sample index clamped to 0..totalSamples-1,
     * multiplying before dividing to keep precision; e.g. l = 500000 at a sampleRate of 44100
     * gives 22050, which becomes 9999 if totalSamples is 10000.
     */
    override fun scaleTimestamp(l: Long): Long {
        val metadata = target as StreamMetadata
        return MediaUtil.constrainValue(
            l * metadata.sampleRate / 1000000L,
            0L,
            metadata.totalSamples - 1L)
    }

    /**
     * The target must be a one-argument function whose result is a ListenableFuture, otherwise the
     * cast of the result throws ClassCastException.
     */
    override fun apply(p1: Any?): ListenableFuture<*> =
        (target as (Any?) -> Any?).invoke(p1) as ListenableFuture<*>

    fun updateRegistry() {
        val entry = target as RegistryEntry
        // The read of GlobalState.entries and its replacement happen together under
        // GlobalState.lock, so two concurrent updates cannot both start from the same old list and
        // drop each other's entry.
        synchronized(GlobalState.lock) {
            GlobalState.entries = ListOps.withElement(GlobalState.entries as List<*>, entry)
        }
    }

    /**
     * Returns true at the first class in the target array that the view is an instance of; an
     * empty array matches nothing.
     */
    override fun matchesViewClass(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        for (c in target as Array<Class<*>>) {
            if (c.isInstance(view)) return true
        }
        return false
    }

    fun deliverBillingResult(result: BillingOutcome) {
        val callback = target as ResultCallback
        ResultDispatcher.deliver(Converters.toBillingResponse(result), callback)
    }

    /**
     * Kind 10 wires a camera stream-update listener to the completer, and any other kind schedules
     * an audio-source release. The returned string labels the completer: for kind 10 it is the
     * stream-update key plus the completer's hash in hex, e.g. hash 255 gives
     * "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
     */
    override fun attachCompleter(arguments: Completer): Any {
        when (kind) {
            10 -> {
                val setup = target as SessionSetup
                // Tags the session with the completer's hash under the same key that prefixes the
                // returned label.
                val hash: Int = arguments.hashCode()
                (setup.builder.tagBundle as TagBundle).tags.put("androidx.camera.video.VideoCapture.streamUpdate", hash)
                // The listener and the runnable receive this same AtomicBoolean, so they share one
                // status flag.
                val isStatusUpdated = AtomicBoolean(false)
                val listener = StreamUpdateListener(isStatusUpdated, arguments, setup)
                val runnable = CallbackRunnable(isStatusUpdated, setup, listener, 22)
                val executor = ExecutorProvider.defaultExecutor()
                val future = arguments.future
                // With no future, no runnable is attached, but the listener is still added to the
                // builder below.
                if (future != null) {
                    future.addListener(runnable, executor)
                }
                setup.builder.addCallback(listener)
                return String.format(
                    "%s[0x%x]",
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    Integer.valueOf(arguments.hashCode())
                )
            }
            else -> {
                val source = target as AudioSource
                // The release task is handed to the source's own executor rather than run here.
                source.executor.execute(AudioSourceTask(0, source, arguments))
                return "AudioSource-release"
            }
        }
    }

    /**
     * Pairs the converted response with an empty string in the TokenResult.
     */
    fun deliverTokenResult(result: BillingOutcome) {
        val callback = target as ResultCallback
        ResultDispatcher.deliver(TokenResult(Converters.toBillingResponse(result), ""), callback)
    }

    override fun setSink(u: Sink) {
        (target as VideoOutputState).sink = u
    }

    /**
     * Same as deliverTokenResult, but the empty string goes into a CodeResult.
     */
    fun deliverCodeResult(result: BillingOutcome) {
        val callback = target as ResultCallback
        ResultDispatcher.deliver(CodeResult(Converters.toBillingResponse(result), ""), callback)
    }

    /**
     * A failure becomes an AuthError carrying AUTHORIZE_FAILURE and the exception message, which
     * may be null, and it is delivered as a success value rather than as an error.
     */
    override fun onFailure(e: Exception) {
        Replies.succeed(
            callback = target as ResultCallback,
            value = AuthError(AuthErrorCode.AUTHORIZE_FAILURE, e.message, null)
        )
    }

    /**
     * A null list yields an empty entry list; otherwise each record's JSON is unpacked into a
     * PurchaseHistoryEntry, keeping the input order.
     */
    fun onPurchaseHistory(result: BillingOutcome, list: List<*>?) {
        val callback = target as ResultCallback
        val response = Converters.toBillingResponse(result)
        val entries: List<*>
        if (list != null) {
            // Presizes the output with CollectionSizes.sizeOrDefault, using 10 as the fallback.
            val capacity = CollectionSizes.sizeOrDefault(list, 10)
            val converted = ArrayList<Any?>(capacity)
            entries = converted
            @Suppress("UNCHECKED_CAST")
            for (record in list as List<PurchaseHistoryRecord>) {
                val json = record.c
                // Missing fields take defaults: quantity 1 is explicit here, while org.json gives
                // purchaseTime 0 and developerPayload an empty string.
                val quantity: Long = json.optInt("quantity", 1).toLong()
                val purchaseTime = json.optLong("purchaseTime")
                val developerPayload = json.optString("developerPayload")
                val originalJson = record.a
                // Prefers the token key, falls back to purchaseToken, and ends with an empty
                // string if both are missing.
                val purchaseToken = json.optString("token", json.optString("purchaseToken"))
                val signature = record.b
                val productIds = ArrayList<String>()
                // A productIds array wins over a single productId:
                // {"productIds":["a","b"],"productId":"c"} gives [a, b], {"productId":"c"} gives
                // [c], and neither key gives an empty list.
                if (json.has("productIds")) {
                    val array = json.optJSONArray("productIds")
                    // optJSONArray returns null when productIds is not an array, which leaves the
                    // list empty.
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            productIds.add(array.optString(i))
                        }
                    }
                } else if (json.has("productId")) {
                    productIds.add(json.optString("productId"))
                }
                converted.add(
                    PurchaseHistoryEntry(
                        quantity, purchaseTime, developerPayload, originalJson,
                        purchaseToken, signature, productIds
                    )
                )
            }
        } else {
            entries = EmptyItems.INSTANCE
        }
        ResultDispatcher.deliver(PurchaseHistoryResponse(response, entries), callback)
    }

    fun onProductDetails(result: BillingOutcome, list: List<*>?) {
        val callback = target as ResultCallback
        ResultDispatcher.deliver(
            ProductDetailsResponse(Converters.toBillingResponse(result), Converters.toProductDetailsList(list)),
            callback
        )
    }

    /**
     * A null bitmap is reported as a snapshot error, and the callback then receives no Outcome.
     */
    fun onSnapshotReady(bitmap: Bitmap?) {
        val callback = target as ResultCallback
        if (bitmap == null) {
            ResultReporter.reportError(callback, PluginError("Snapshot failure", "Unable to take snapshot", null))
            return
        }
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val bytes = stream.toByteArray()
        // The bitmap is recycled only after its bytes are copied out, and it is unusable after
        // this returns.
        bitmap.recycle()
        callback.invoke(Outcome(bytes))
    }

    fun onUserChoiceDetails(details: ChoiceDetails) {
        val api = target as CallbackApi
        val json = details.json as JSONObject
        val optId = json.optString("originalExternalTransactionId")
        // An empty id means the purchase has no original external transaction.
        val originalId: String? = if (optId.isEmpty()) null else optId
        val token = json.optString("externalTransactionToken")
        @Suppress("UNCHECKED_CAST")
        val products = details.products as ArrayList<ChoiceProduct>
        val capacity = CollectionSizes.sizeOrDefault(products, 10)
        val converted = ArrayList<UserChoiceProduct>(capacity)
        for (product in products) {
            val id = product.id
            val offerToken = product.offerToken
            val typeName = product.type
            // Only "subs" maps to SUBS; "inapp" and any other type fall back to INAPP.
            val type = if (typeName == "inapp") ProductType.INAPP else if (typeName == "subs") ProductType.SUBS else ProductType.INAPP
            converted.add(UserChoiceProduct(id, offerToken, type))
        }
        val choiceDetails = UserChoiceDetails(originalId, token, converted)
        val stub = CallbackStub(5)
        val reply = ReplyAdapter(13, stub)
        // The full channel name comes from Strings.channelName with an empty suffix.
        val channelName = Strings.channelName(
            "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling",
            ""
        )
        val messenger = api.binaryMessenger
        val codec = CallbackApi.codec.value as ChannelCodec
        // Sends the details as a one-element argument list, and the reply is handled through a
        // ReplyHandler wrapping the adapter built above.
        ChannelSender(messenger, channelName, codec, null, 29, false)
            .send(listOf(choiceDetails), ReplyHandler(reply, channelName, 2))
    }

    /**
     * Kind 2 expects a SuccessAction target; every other kind expects a SuccessHandler.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> (target as SuccessAction).invoke(result)
            else -> (target as SuccessHandler).invoke(result)
        }
    }

    /**
     * Kind 6 runs the Action and casts its result to Void?, so a non-null result throws; other
     * kinds read input as a Long and pass it to the TimeSource.
     */
    override fun map(input: Any?): Any? = when (kind) {
        6 -> (target as Action).invoke(input) as Void?
        else -> (target as TimeSource).at(input as Long)
    }
}
