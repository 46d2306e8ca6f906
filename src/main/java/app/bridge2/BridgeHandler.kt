/*
 * BridgeHandler is one class that takes on many small callback roles, including ground overlay
 * option setter, one-way binder call, Smooth Streaming manifest parser, future callback, profile
 * installer diagnostics, event channel stream handler, overlay click listener, key derivation,
 * state-flow updater and ID3 tag peeker. The integer tag fixes the role, and the tag-only
 * constructor builds the matching target object. Every role method casts the shared mutable target
 * to the type it expects, so calling a method meant for another role throws ClassCastException.
 * For the tags it checks, onSuccess and onFailure branch on tag, while most other methods depend
 * only on what target holds. create wires two instances together: one is installed as an event
 * channel stream handler and the other holds the queuing sink.
 */
package app.bridge2

import android.content.ContentResolver
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager

import androidx.camera.core.CameraControl
import androidx.camera.core.Logger
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.Metadata
import androidx.media3.common.ParserException
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.MpegAudioUtil
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller

import app.adapter.Payload
import app.billing.Replies
import app.billing.ReplyCallback

import binder.BaseProxy

import channel.ChannelMessenger
import channels.ChannelSink
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.util.concurrent.FutureCallback
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.jca.JCAContext
import com.nimbusds.jose.util.ByteUtils
import com.nimbusds.jose.util.IntegerOverflowException
import com.nimbusds.jose.util.IntegerUtils

import common.Checks

import errors.UnexpectedStateException

import host.SessionHost

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import io.flutter.plugins.googlemaps.GroundOverlayController
import io.flutter.plugins.googlemaps.GroundOverlaySink
import io.flutter.plugins.videoplayer.QueuingEventSink
import kotlinx.coroutines.flow.MutableStateFlow
import listeners.ListenerOptions

import mapview.MapController

import net.Pool

import observe.Listener

import reply.TaggedCallback

import service.ServiceClient
import service.ServiceProxy

import state.Active
import state.Cleared
import state.Initial
import state.Settled
import state.State

import support.Component
import support.ResultHolder

import tasks.TaskScheduler

import wrap.TaggedValue

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider

import javax.crypto.spec.SecretKeySpec

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Serves several small callback roles; [tag] selects the role and
 * [target] holds the object that role works on.
 */
class BridgeHandler(
    @JvmField val tag: Int,
    @JvmField var target: Any?,
) : LoaderFactory, FetcherFactory, AccessibilityViewCommand, RemoteCall, GroundOverlaySink, ParsingLoadable.Parser, FutureCallback<Any?>,
    ProfileInstaller.DiagnosticsCallback, EventChannel.StreamHandler, GoogleMap.OnGroundOverlayClickListener, Component {

    /**
     * Each overlay setter writes straight into the GroundOverlayOptions in target, so they apply
     * to an instance built with tag 6 or one given options directly.
     */
    override fun setZIndex(zIndex: Float) {
        (target as GroundOverlayOptions).zIndex = zIndex
    }

    /**
     * Sends the Parcelable in target to the service as transaction code 1 with flag 1
     * (IBinder.FLAG_ONEWAY) and no reply parcel, then completes the task with a null result.
     */
    override fun accept(client: Any?, completion: Any?) {
        val serviceClient = client as ServiceClient
        val taskCompletion = completion as TaskCompletionSource
        val proxy: BaseProxy = serviceClient.p() as ServiceProxy
        val payload = target as Parcelable?
        val parcel = Parcel.obtain()
        // The interface token must come first so that the receiving side's descriptor check
        // matches the proxy's descriptor.
        parcel.writeInterfaceToken(proxy.descriptor)
        // A 0 or 1 presence marker comes before the payload, so the receiver can read a nullable
        // Parcelable.
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, 0)
        }
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            parcel.recycle()
        }
        // This is reached only if transact returns; a thrown exception propagates and leaves the
        // task uncompleted.
        taskCompletion.setResult(null)
    }

    /**
     * Parses a Smooth Streaming manifest from the stream with a fresh pull parser from the factory
     * that the tag 7 constructor stores in target.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, httpDataSource: DataSourceInputStream): Any {
        try {
            val xmlPullParser: XmlPullParser = (target as XmlPullParserFactory).newPullParser()
            xmlPullParser.setInput(httpDataSource, null)
            return SsManifestParser.SmoothStreamingMediaParser(uri.toString()).parse(xmlPullParser) as SsManifest
        } catch (e: XmlPullParserException) {
            // An IOException wrapped inside the parser exception is rethrown as itself, so it
            // reports as an I/O failure rather than a malformed manifest.
            if (e.detail is IOException) {
                throw e.detail as IOException
            }
            throw ParserException.createForMalformedManifest(null, e)
        }
    }

    /**
     * Both anchor fractions are stored without a range check, unlike transparency.
     */
    override fun setAnchor(anchorU: Float, anchorV: Float) {
        val options = target as GroundOverlayOptions
        options.anchorU = anchorU
        options.anchorV = anchorV
    }

    /**
     * Tags 4 and 5 treat a cancelled camera operation as a success with a null reply, and any
     * other error as a failure of the same callback.
     */
    override fun onFailure(e: Throwable) {
        when (tag) {
            4 -> {
                val callback = target as ReplyCallback
                if (e is CameraControl.OperationCanceledException) {
                    Replies.succeed(null, callback)
                } else {
                    Replies.fail(e, callback)
                }
            }
            5 -> {
                val callback = target as ReplyCallback
                if (e is CameraControl.OperationCanceledException) {
                    Replies.succeed(null, callback)
                } else {
                    Replies.fail(e, callback)
                }
            }
            // With tag 9 the failure is only logged, identified by the audio source's hash code in
            // hex.
            9 -> Logger.d(
                "Recorder",
                String.format(
                    "An error occurred while attempting to release audio source: 0x%x",
                    (target as AudioSource).hashCode()
                )
            )
            else -> {
                // Any other tag expects a TaggedValue wrapping an EncoderImpl, and reports 1 for a
                // MediaCodec.CodecException and 0 for any other throwable.
                val reporter = (target as TaggedValue).target as EncoderImpl
                if (e is MediaCodec.CodecException) {
                    reporter.handleEncodeError(1, e.message, e)
                } else {
                    reporter.handleEncodeError(0, e.message, e)
                }
            }
        }
    }

    /**
     * This is an accessibility dismiss action: if the behavior allows it, the view is pushed a
     * full width off-screen and made transparent, and true reports that the action was handled.
     */
    override fun perform(view: View): Boolean {
        val behavior = this.target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            val outOfBounds = view.layoutDirection == 1
            val direction = behavior.swipeDirection
            // The view moves left for direction 0 in RTL or direction 1 in LTR, and right
            // otherwise. For example, a 300-pixel view with direction 1 in LTR is offset by -300,
            // while direction 2 always moves right.
            var offscreenLeft = (direction == 0 && outOfBounds) || (direction == 1 && !outOfBounds)
            val coordinatorWidth = if (offscreenLeft) -view.width else view.width

            view.offsetLeftAndRight(coordinatorWidth)
            view.alpha = 0.0f
            return true
        }

        return false
    }

    /**
     * The argument check runs before the assignment, so an out-of-range value such as 1.5 throws
     * and leaves the options unchanged.
     */
    override fun setTransparency(transparency: Float) {
        val options = target as GroundOverlayOptions
        Checks.checkArgument("Transparency must be in the range [0..1]", transparency >= 0.0f && transparency <= 1.0f)
        options.transparency = transparency
    }

    /**
     * Bounds and point-plus-size placement exclude each other; this throws if setPosition already
     * stored a location.
     */
    override fun setPositionFromBounds(bounds: LatLngBounds) {
        val options = target as GroundOverlayOptions
        val location = options.location
        Checks.checkState("Position has already been set using position: " + location, location == null)
        options.bounds = bounds
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the installer result code to its name; codes not listed, such as 9, give an empty
     * message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with data cast to a Throwable that may be null.
        // Every other code goes to the debug log, and the receiver gets the code in both cases.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * For example, -30 gives (-30 + 360) % 360 = 330 and 725 gives (5 + 360) % 360 = 5; the second
     * modulo handles inputs that are already non-negative.
     */
    override fun setBearing(bearing: Float) {
        // Normalise into [0, 360)
        (target as GroundOverlayOptions).bearing = (bearing % 360.0f + 360.0f) % 360.0f
    }

    override fun setImage(image: BitmapDescriptor) {
        (target as GroundOverlayOptions).image = image
    }

    override fun setClickable(clickable: Boolean) {
        (target as GroundOverlayOptions).clickable = clickable
    }

    /**
     * The returned loader is given this instance as its factory.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return ContentUriLoader(this)
    }

    /**
     * Both branches run every check before writing any field, so a failed check leaves the options
     * untouched; a null height is stored as -1.0f.
     */
    override fun setPosition(location: LatLng, width: Float, height: Float?) {
        val options = target as GroundOverlayOptions
        if (height != null) {
            val widthValue: Float = width
            val heightValue: Float = height
            // This mirrors setPositionFromBounds, which keeps location and bounds from both being
            // set.
            Checks.checkState("Position has already been set using positionFromBounds", options.bounds == null)
            Checks.checkArgument("Width must be non-negative", widthValue >= 0.0f)
            Checks.checkArgument("Height must be non-negative", heightValue >= 0.0f)
            options.location = location
            options.width = widthValue
            options.height = heightValue
            return
        }
        val widthValue: Float = width
        Checks.checkState("Position has already been set using positionFromBounds", options.bounds == null)
        Checks.checkArgument("Width must be non-negative", widthValue >= 0.0f)
        options.location = location
        options.width = widthValue
        options.height = -1.0f
    }

    override fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    /**
     * Target is the Relay built in create; dropping the delegate before maybeFlush stops events
     * going to a cancelled listener.
     */
    override fun onCancel(arguments: Any?) {
        val sink = (target as Relay).target as QueuingEventSink
        sink.delegate = null
        sink.maybeFlush()
    }

    /**
     * The Flutter sink is wrapped with tag 21 and installed as the delegate, and maybeFlush is
     * then called with the new delegate in place.
     */
    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        val wrapped = TaggedValue(21, events as ChannelSink)
        val sink = (target as Relay).target as QueuingEventSink
        sink.delegate = wrapped
        sink.maybeFlush()
    }

    /**
     * Only tag 5 uses the result, widening the Int to Long; tag 4 replies with null, and the other
     * tags ignore success.
     */
    override fun onSuccess(result: Any?) {
        when (tag) {
            4 -> Replies.succeed(null, target as ReplyCallback)
            5 -> Replies.succeed((result as Int).toLong(), target as ReplyCallback)
            9 -> Logger.d(
                "Recorder",
                String.format("Released audio source successfully: 0x%x", (target as AudioSource).hashCode())
            )
            else -> {}
        }
    }

    /** Derives a 256-bit AES key from [key] with a SHA-256 counter-mode KDF. */
    @Throws(JOSEException::class)
    fun deriveKey(
        key: SecretKeySpec,
        algorithmId: ByteArray?,
        partyUInfo: ByteArray?,
        partyVInfo: ByteArray?,
        suppPubInfo: ByteArray?,
        suppPrivInfo: ByteArray?,
    ): SecretKeySpec {
        // The other-info block is the concatenation of the five inputs in fixed order and is
        // hashed after the counter and key in every round.
        val otherInfo = ByteUtils.concat(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo)
        val stream = ByteArrayOutputStream()
        // A provider from the JCAContext in target is used when present; otherwise the default
        // SHA-256 lookup applies.
        val provider: Provider? = (target as JCAContext).provider
        val digest: MessageDigest
        try {
            digest = if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw JOSEException("Couldn't get message digest for KDF: " + e.message, e)
        }
        var counter = 1
        while (true) {
            // The bit length is computed in Long and checked on the round trip to Int, so an
            // overflow throws instead of wrapping.
            val digestBits = digest.digestLength * 8L
            val digestBitsInt = digestBits.toInt()
            if (digestBitsInt.toLong() != digestBits) {
                throw IntegerOverflowException("Integer overflow")
            }
            // The round count is (256 + bits - 1) / bits. For SHA-256 that is (256 + 255) / 256 =
            // 1, so the loop runs once with counter 1.
            if (counter > (digestBitsInt + 255) / digestBitsInt) {
                break
            }
            // The counter goes in as four bytes before the key bytes, which matches the layout
            // lengthPrefixed uses for lengths.
            digest.update(IntegerUtils.toBytes(counter))
            digest.update(key.encoded)
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                stream.write(digest.digest())
                counter++
            } catch (e: IOException) {
                throw JOSEException("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = stream.toByteArray()
        // With SHA-256 a single round yields exactly 32 bytes, which are used as is; a longer
        // output would be cut to its first 32 bytes.
        if (derived.size == 32) {
            return SecretKeySpec(derived, "AES")
        }
        return SecretKeySpec(ByteUtils.subArray(derived, 0, 32), "AES")
    }

    /**
     * This assumes target is the flow built by the tag 15 constructor, and throws if the value is
     * not a State.
     */
    fun currentState(): State {
        return (target as MutableStateFlow<Any?>).value as State
    }

    override fun setVisible(visible: Boolean) {
        (target as GroundOverlayOptions).visible = visible
    }

    /**
     * On API levels below 27 the call does nothing.
     */
    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Clicks are ignored while the controller has no host.
     */
    override fun onGroundOverlayClick(overlay: GroundOverlay) {
        val controller = target as MapController
        val host = controller.host
        if (host != null) {
            val overlayController = controller.overlayRegistry.controllers.get(overlay) as GroundOverlayController
            val callbacks = host.callbacks
            val id = overlayController.id
            // Forwards the clicked overlay's controller id to the host's overlay event channel
            // with a TaggedCallback of tag 2.
            callbacks.overlayEvents.send(TaggedCallback(2), id)
        }
    }

    /**
     * The result is stored before any listener runs, so every listener sees it. Listeners are then
     * cleared, so each is notified only once, and the pending value is reset.
     */
    fun publish(result: Payload) {
        val holder = target as ResultHolder
        holder.result = result
        val iterator = holder.listeners.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as Listener).notifyChanged()
        }
        holder.listeners.clear()
        holder.pending = null
    }

    /**
     * Peeks past any leading tags and searches up to [maxSearchBytes] bytes for a
     * valid frame header, decoding the first tag found. The peek position is left
     * just after the tags.
     */
    @Throws(IOException::class)
    fun readStreamInfo(input: ExtractorInput, requestChunksToRead: Id3Decoder.FramePredicate, maxSearchBytes: Int): Metadata? {
        // The buffer starts at 10 bytes from the tag 22 constructor and grows to 20 on the first
        // miss, so that it can hold a sliding 10-byte window.
        val translatedStatus = this.target as ParsableByteArray
        var prefix: Metadata? = null
        var streamOffsetBytes = 0

        // Each pass of the outer loop starts a fresh search just after the last tag found. The
        // peek position has already moved past that tag's body, so back-to-back tags are consumed
        // one by one.
        while (true) {
            var discardBytes = 0
            while (true) {
                // The window slides one byte per miss over the 20-byte buffer. For example, at
                // discardBytes 3 the window is [3, 13) and the new byte lands at index 12.
                val windowOffset = discardBytes % 10
                val windowEnd = windowOffset + 10
                // Each time the offset wraps to 0, the newest 9 bytes are moved to the front so
                // the window stays contiguous without copying on every step.
                if (windowOffset == 0 && discardBytes != 0) {
                    val data = translatedStatus.data
                    System.arraycopy(data, 10, data, 0, 9)
                }
                // The first read fills all 10 bytes, and later reads add only the byte entering
                // the window.
                val readLength = if (discardBytes == 0) 10 else 1
                try {
                    input.peekFully(translatedStatus.data, windowEnd - readLength, readLength)
                } catch (e: EOFException) {
                    // Running out of input ends the search; the peek position is reset and moved
                    // to just past the tags consumed so far.
                    input.resetPeekPosition()
                    input.advancePeekPosition(streamOffsetBytes)
                    return prefix
                }
                translatedStatus.setPosition(windowOffset)
                translatedStatus.setLimit(windowEnd)
                if (translatedStatus.bytesLeft() < 3) {
                    throw IndexOutOfBoundsException("position=" + translatedStatus.position + ", limit=" + translatedStatus.limit)
                }

                val markerBytes = translatedStatus.readUnsignedInt24()
                // Stepping back 3 bytes puts the position at the window start again, so the marker
                // bytes can be read as part of the header.
                translatedStatus.position -= 3
                val retriesAllowed = translatedStatus.position

                // 0x494433 is the "ID3" tag marker
                if (markerBytes == 4801587) {
                    // Skipping 6 bytes passes the 3-byte marker, 2 version bytes and 1 flag byte,
                    // leaving the 4-byte synch-safe body size.
                    translatedStatus.skipBytes(6)
                    val streamType = translatedStatus.readSynchSafeInt()
                    // The full tag length is the 10-byte header plus the body; for example, a body
                    // of 1000 gives 1010.
                    val returnCode = streamType + 10

                    // Only the first tag is decoded, from its copied header plus the peeked body;
                    // later tags are skipped by advancing the peek position past their bodies.
                    if (prefix == null) {
                        val header = ByteArray(returnCode)
                        System.arraycopy(translatedStatus.data, retriesAllowed, header, 0, 10)
                        input.peekFully(header, 10, streamType)
                        prefix = Id3Decoder(requestChunksToRead).decode(header, returnCode)
                    } else {
                        input.advancePeekPosition(streamType)
                    }

                    streamOffsetBytes += returnCode
                    break
                }

                // A frame size of -1 means the 4 bytes at the window start are not a valid frame
                // header. The search continues until discardBytes passes maxSearchBytes.
                if (MpegAudioUtil.getFrameSize(translatedStatus.readInt()) == -1) {
                    if (discardBytes == 0) {
                        translatedStatus.ensureCapacity(20)
                    }
                    if (++discardBytes <= maxSearchBytes) {
                        continue
                    }
                }

                // This is reached on a valid frame header or when the search limit runs out; both
                // leave the peek position just after the tags.
                input.resetPeekPosition()
                input.advancePeekPosition(streamOffsetBytes)
                return prefix
            }
        }
    }

    /** Moves the stored state to [newState] unless the current state ranks at least as high or is settled. */
    fun updateState(newState: State) {
        // A compare-and-set retry loop, so concurrent callers cannot overwrite a state that
        // changed between the read and the write.
        val cell = target as MutableStateFlow<Any?>
        var current: Any?
        var next: State
        do {
            val value = cell.value
            current = value
            next = value as State
            // Cleared and Initial always give way. Active gives way only to a strictly higher
            // level; for example, level 2 yields to level 3 but not to another 2. Settled never
            // gives way.
            val replace = if (next is Cleared || next == Initial.instance) {
                true
            } else if (next is Active) {
                newState.level > next.level
            } else if (next is Settled) {
                false
            } else {
                throw UnexpectedStateException()
            }
            if (replace) {
                next = newState
            }
        } while (!cell.compareAndSet(current, next))
    }

    constructor(tag: Int, empty: Boolean) : this(tag, null)

    constructor(host: SessionHost, options: ListenerOptions) : this(14, host)

    constructor(channel: MethodChannel) : this(26, channel)

    /**
     * Builds the target for the roles that need one at construction; any tag not listed gets the
     * JCAContext that deriveKey reads.
     */
    constructor(tag: Int) : this(tag, null) {
        when (tag) {
            6 -> {
                // GroundOverlay defaults: visible, opaque, anchored at the centre and not clickable.
                val options = GroundOverlayOptions()
                options.visible = true
                options.transparency = 0.0f
                options.anchorU = 0.5f
                options.anchorV = 0.5f
                options.clickable = false
                target = options
            }
            7 -> target = try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                // The checked parser exception is wrapped, so the constructor can fail without
                // declaring it.
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            // Starting at Initial means the first updateState call always stores its state.
            15 -> target = MutableStateFlow<Any?>(Initial.instance)
            18 -> {
                val scheduler = TaskScheduler.shared
                val pool = Pool(scheduler)
                target = pool
            }
            22 -> target = ParsableByteArray(10)
            else -> target = JCAContext(0)
        }
    }

    companion object {
        @JvmStatic
        fun create(messenger: ChannelMessenger, instanceName: String): BridgeHandler {
            // The sink is shared: the Relay passes it to the stream handler, and the returned
            // instance holds it directly.
            val sink = QueuingEventSink(8)
            val relay = Relay(21, sink)
            // A non-empty instanceName is appended after a dot, so each player instance listens on
            // its own channel.
            val channelName = if (instanceName.length > 0) {
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.".plus(instanceName)
            } else {
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
            }
            // The tag 16 instance becomes the stream handler, and its onListen and onCancel expect
            // this Relay in target.
            val handler = BridgeHandler(16, relay)
            EventChannel(messenger, channelName, StandardMethodCodec.INSTANCE, 26).setStreamHandler(handler)
            return BridgeHandler(17, sink)
        }

        /** Prefixes [bytes] (empty when null) with its length as four bytes. */
        @JvmStatic
        fun lengthPrefixed(bytes: ByteArray?): ByteArray {
            // A null input is treated as empty, so it yields a length prefix of zero and no data.
            var data = bytes
            if (data == null) {
                data = ByteArray(0)
            }
            // For example, 3 input bytes yield 7 output bytes: the length 3 as four bytes, then
            // the data.
            return ByteUtils.concat(IntegerUtils.toBytes(data.size), data)
        }

        /** True for the digits 0-9, '#' and '*'. */
        @JvmStatic
        fun isDialPadChar(c: Int): Boolean {
            // The argument is a character code, so a Char must be converted first; 'A' (65) gives
            // false.
            return 48 <= c && c <= 57 || c == 35 || c == 42
        }
    }
}
