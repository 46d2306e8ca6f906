/*
 * Wraps one target object and a kind number, and routes each interface call to the object the
 * chosen constructor stored in target, casting it to the type that call expects. The constructors
 * pick the kind and build the target: a provider chain, an option store, a node set, a barcode
 * writer, a quirk holder or a state cell. Every later method assumes its cast will succeed, so
 * calling a method meant for another kind fails with a cast exception. Playback methods only queue
 * tasks on the controller's executor, and message-bus methods forward to a dispatcher. accept
 * picks a remote call by kind, and the image methods turn a captured frame into JPEG bytes plus
 * Exif, with processImage choosing the path by format.
 */
package app.bridge

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.imagecapture.Image2JpegBytes
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.utils.Exif
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.internal.TargetConfig
import androidx.camera.core.internal.compat.workaround.JpegMetadataCorrector
import androidx.camera.core.internal.utils.ImageUtil
import androidx.camera.core.processing.Packet
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SortedSet
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import dagger.internal.DoubleCheck
import appcontext.ContextSource
import assembly.CompositeProvider

import backup.BackupCallback
import backup.BackupClient
import backup.BackupConnection
import backup.BackupParcels
import backup.BackupService
import backup.CallReporter

import barcode.BarcodeWriter
import binder.ServiceProxy
import callbacks.Callback

import calls.CallState
import calls.ResultListener

import camera.highspeed.ConcurrentSequencer
import camera.highspeed.SetupState
import camera.highspeed.Subscriber

import androidx.compose.ui.internal.throwIllegalStateException
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.zxing.common.BitMatrix
import components.Component

import credentials.CredentialCallback
import credentials.CredentialClient
import credentials.CredentialService
import credentials.CredentialServiceProxy

import dev.fluttercommunity.plus.connectivity.Connectivity
import events.EventHub

import factories.IndexedFactory
import formats.FormatNames
import hooks.Hook
import identity.CredentialRequest

import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import media.IndexTracker
import media.MediaEvent
import media.MediaListener

import messaging.MessageHandler
import messaging.ReplyCallback

import nodes.DepthComparator
import parcels.ParcelCodec

import playback.PlaybackController
import playback.PositionTask
import playback.ProgressTask
import playback.SeekTask

import providers.DefaultProvider
import replies.QueuedTask

import requests.RequestOptions
import requests.RequestParams

import restore.RestoreRequest
import results.TaskResult
import state.StateCell

import support.WalletClient
import support.WalletRequest

import tasks.DeferredTask

import writers.Encoder

import android.content.ClipData
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Parcel
import android.util.Size
import android.view.ContentInfo
import android.view.View

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.common.collect.ImmutableList

import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.HashSet
import java.util.Objects
import java.util.UUID

/**
 * Generic holder class.
 * Use 'kind' to distinguish different types of objects.
 */
class DispatchHolder(val kind: Int, var target: Any?) :
    RemoteCall,
    OnApplyWindowInsetsListener,
    Encoder,
    Component,
    ResultListener,
    MethodChannel.MethodCallHandler,
    Hook,
    BinaryMessenger,
    ContentInfoCompat.Compat,
    MediaListener {

    // Leaves the target unset.
    constructor(kindVal: Int, flag: Boolean) : this(kindVal, null)

    // Kind 2: builds the cached provider chain for the given context.
    constructor(context: Context) : this(2, null) {
        // One ContextSource is shared by the unit factory and the composite, so both stages see
        // the same context.
        val manager = ContextSource(context, 1, false)
        // Each stage is wrapped by DoubleCheck.provider before it is passed on, so the order of these
        // lines is fixed: each stage takes the previous one as input.
        val providerFactory = DoubleCheck.provider(DefaultProvider.instance)
        val units = IndexedFactory(6, manager)
        val chain = CompositeProvider(manager, providerFactory, units)
        val useCaseM2 = DoubleCheck.provider(chain)
        // The connectivity checker is built on the wrapped chain, and the final composite receives
        // both the chain and the checker.
        val useCaseM3 = DoubleCheck.provider(Connectivity(useCaseM2))
        this.target = DoubleCheck.provider(CompositeProvider(11, useCaseM2, useCaseM3))
    }

    /**
     * Kinds not listed below fall to the else branch and hold whatever the registry returns for
     * ExtraCroppingQuirk.
     */
    constructor(kindVal: Int) : this(kindVal, null) {
        when (kindVal) {
            6 -> this.target = BarcodeWriter(0)
            13 -> this.target = IndexTracker(0)
            17 -> {
                // The new store becomes the target before it is filled, so the exception below is
                // raised after target is already set.
                val store = MutableOptionsBundle.create()
                this.target = store
                val classKey = TargetConfig.OPTION_TARGET_CLASS
                // A class already configured must be ImageCapture; a missing value passes, and the
                // class key is then written either way.
                val configured = store.retrieveOption(classKey, null) as Class<*>?
                if (configured != null && configured != ImageCapture::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for $this: $configured")
                }
                store.insertOption(classKey, ImageCapture::class.java)
                val nameKey = TargetConfig.OPTION_TARGET_NAME
                // A name is generated only when none is present, so a preset name is kept;
                // otherwise it looks like "androidx.camera.core.ImageCapture-" followed by a random UUID.
                if (store.retrieveOption(nameKey, null) == null) {
                    store.insertOption(nameKey, ImageCapture::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
            23 -> this.target = SortedSet(DepthComparator.instance)
            else -> {
                this.target = DeviceQuirks.get(ExtraCroppingQuirk::class.java)
            }
        }
    }

    // Kind 21: wraps a callback.
    constructor(callback: Callback) : this(21, callback)

    // Kind 25: keeps the JPEG quirk holder for the given quirks.
    constructor(quirks: Quirks) : this(25, JpegMetadataCorrector(quirks))

    // Kind 7: state cell starting at PENDING.
    constructor(concurrentSequencer: ConcurrentSequencer) :
        this(7, state.StateCell(SetupState.PENDING))

    // Kind 27: ContentInfoCompat.
    constructor(contentInfo: ContentInfo) : this(27, contentInfo)

    /**
     * Only valid when target is a PlaybackController; the release work is done by the controller.
     */
    override fun release() {
        (target as PlaybackController).handleRelease()
    }

    // Moves the state to CREATED; a previous CREATING state fails.
    fun markCreated() {
        val cell = target as StateCell
        // getAndSet swaps atomically, so the state is already CREATED when the CREATING check
        // throws.
        if (StateCell.updater.getAndSet(cell, SetupState.CREATED) === SetupState.CREATING) {
            throw NullPointerException()
        }
    }

    // Removes a node from the sorted set; unattached nodes are reported first.
    fun removeNode(node: LayoutNode): Boolean {
        // The failure is reported before the removal is attempted; the result is whatever the
        // sorted set's remove returns.
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (target as SortedSet).remove(node)
    }

    // Stores the product list; all products except "play_pass_subs" must share one type.
    fun setProducts(products: ArrayList<out QueryProductDetailsParams.Product>) {
        // An empty list is rejected before any type check, and target changes only after both
        // checks pass.
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val distinctProductTypes = HashSet<String>()
        for (product in products) {
            // "play_pass_subs" entries are left out of the set, so a list of one "subs" item plus
            // a "play_pass_subs" item passes, while "inapp" plus "subs" gives a set of two and
            // throws.
            if ("play_pass_subs" != product.productType) {
                distinctProductTypes.add(product.productType)
            }
        }
        if (distinctProductTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        this.target = ImmutableList.copyOf(products)
    }

    /**
     * Queues a DeferredTask holding this holder instead of running the work on the caller's
     * thread.
     */
    override fun post() {
        (target as PlaybackController).executor.execute(DeferredTask(26, this))
    }

    // Applies a pending mode when it differs from the current one.
    fun flushPending() {
        val conn = target as ImageCapture
        // Locking on the lockedFlashMode object keeps the read-and-clear together with the apply, so
        // two callers cannot apply the same pending value.
        synchronized(conn.lockedFlashMode) {
            // getAndSet(null) clears the pending value, so each value is used at most once; if
            // pending is 3 and the current mode is 3, it is cleared and nothing is applied.
            val id = conn.lockedFlashMode.getAndSet(null) as Int?
            if (id != null) {
                if (id != conn.getFlashMode()) {
                    conn.trySetFlashModeToCameraControl()
                }
            }
        }
    }

    override fun onEvent(event: MediaEvent) {
        // The event is handed to the controller's executor in a QueuedTask, so listeners return at
        // once and the controller handles events in executor order.
        val dSelf = target as PlaybackController
        dSelf.executor.execute(QueuedTask(23, dSelf, event))
    }

    override fun accept(client: Any?, completionSource: Any?) {
        // Kind decides the remote call: 1 sends a credential request, 10 a restore request, and
        // any other kind a wallet request.
        val completion = completionSource as TaskCompletionSource
        when (kind) {
            1 -> {
                val request = this.target as CredentialRequest
                val credentialClient = client as CredentialClient
                val callback = CredentialCallback(0, completion)
                val service = credentialClient.p() as CredentialService
                // The options are built with fixed parameters, and enabled is turned off after
                // construction.
                val params = RequestParams(-1, -1, 0, true)
                val options = RequestOptions(params, false)
                options.enabled = false
                val proxy = service as CredentialServiceProxy
                // The parcel gets the interface token, the callback binder, the request and the
                // options in that order, and the receiving side reads them in the same order; the
                // completion source is reached only through the callback.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                val marker = ParcelCodec.marker
                parcel.writeStrongBinder(callback)
                ParcelCodec.write(parcel, request)
                ParcelCodec.write(parcel, options)
                proxy.transact(parcel, 9)
                return
            }
            10 -> {
                val backupClient = client as BackupClient
                val request = this.target as RestoreRequest
                val service: ServiceProxy = backupClient.p() as BackupService
                val callback = BackupCallback(0, completion)
                // Here the request is written before the callback binder, followed by a null
                // string, an order that differs from kind 1 and must match this service's reader.
                val parcel = service.obtainData()
                BackupParcels.write(parcel, request)
                parcel.writeStrongBinder(callback)
                parcel.writeString(null)
                service.transact(parcel, 63)
                return
            }
            else -> {
                (client as WalletClient).sendRequest(target as WalletRequest, completion)
                return
            }
        }
    }

    /**
     * The ContentInfo accessors below are valid only for kind 27, whose constructor stores a
     * ContentInfo.
     */
    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Only queues a PositionTask; the position takes effect when the executor runs it.
     */
    override fun setPosition(x: Int, y: Int) {
        (target as PlaybackController).executor.execute(PositionTask(this, x, y, 0))
    }

    override fun seek(t: Long, flag: Boolean) {
        // atStart is set only for a seek to zero and is never cleared here.
        if (t == 0L) {
            (target as PlaybackController).atStart = true
        }
        (target as PlaybackController).position = t
        (target as PlaybackController).executor.execute(SeekTask(this, t, flag, 0))
    }

    override fun getClip(): ClipData? {
        return (target as ContentInfo).clip
    }

    /**
     * Queues a ProgressTask with the given fraction rather than applying it directly.
     */
    override fun setProgress(f: Float) {
        (target as PlaybackController).executor.execute(ProgressTask(this, f, 0))
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val impl = insets.impl
        val coordinator = this.target as CoordinatorLayout
        // Work is done only when the insets differ from the stored ones; the same insets again
        // cause no layout request.
        if (coordinator.lastInsets != insets) {
            coordinator.lastInsets = insets
            // A top inset above zero sets the flag, and drawing is skipped only when there is no
            // inset and no background.
            val isInset = insets.systemWindowInsetTop > 0
            coordinator.drawStatusBarBackground = isInset
            coordinator.setWillNotDraw(!isInset && coordinator.background == null)

            if (!impl.isConsumed()) {
                // Each fitting child's behavior applies the insets left by the one before, until
                // they are consumed.
                var applied = insets
                val childCount = coordinator.childCount
                for (i in 0 until childCount) {
                    val child = coordinator.getChildAt(i)
                    val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    if (child.fitsSystemWindows && behavior != null) {
                        applied = behavior.onApplyWindowInsets(coordinator, child, applied)
                        if (applied.impl.isConsumed()) break
                    }
                }
            }
            coordinator.requestLayout()
        }
        // The same insets object is always returned, so the parent receives them unchanged.
        return insets
    }

    /**
     * Registers the handler with a null queue; the three-argument setMessageHandler is the same call with a
     * caller-supplied queue.
     */
    override fun setMessageHandler(channel: String, handler: MessageHandler?) {
        (target as DartMessenger).setMessageHandler(channel, handler, null)
    }

    override fun onResult(result: Any?) {
        val taskResult = result as TaskResult
        val tracker = (this.target as BackupConnection).tracker
        // The pending flag is cleared and the call read under the tracker lock; reporting happens
        // after the lock is released.
        val pendingCall = synchronized(tracker) {
            tracker.pending = false
            (tracker.state as CallState).call
        }
        // When no call is pending, nothing is reported.
        if (pendingCall != null) {
            (tracker.reporter as CallReporter).report(pendingCall, 2441)
        }
    }

    /**
     * Passes the reply callback through; the two-argument send is the same dispatch with a null
     * reply.
     */
    override fun send(channel: String, buffer: ByteBuffer?, reply: ReplyCallback?) {
        (target as DartMessenger).send(channel, buffer, reply)
    }

    override fun send(channel: String, buffer: ByteBuffer?) {
        (target as DartMessenger).send(channel, buffer, null)
    }

    override fun setMessageHandler(channel: String, handler: MessageHandler?, queue: BinaryMessenger.TaskQueue?) {
        (target as DartMessenger).setMessageHandler(channel, handler, queue)
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    // Accepts only format 15 (UPC-A) and encodes the contents with a leading zero as format 8.
    override fun encodeUpcA(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix {
        // Any format other than 15 is rejected, with its name in the message.
        if (format != 15) {
            throw IllegalArgumentException(
                "Can only encode UPC-A, but got " + FormatNames.nameOf(format)
            )
        }
        // A zero is prefixed, so "12345678901" is encoded as "012345678901" with format 8.
        return (target as BarcodeWriter).encode("0" + contents, 8, hints)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only the method "check" is answered; every other name gets notImplemented.
        if ("check" == call.method) {
            val connectivityManager =
                (target as Connectivity).connectivityManager as ConnectivityManager
            // Capabilities of the currently active network are described, and that description is
            // the success value.
            val reportedNetwork =
                Connectivity.getCapabilitiesList(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
            result.success(reportedNetwork)
        } else {
            result.notImplemented()
        }
    }

    /**
     * Queue creation is left to the dispatcher.
     */
    override fun makeBackgroundTaskQueue(options: BinaryMessenger.TaskQueueOptions): BinaryMessenger.TaskQueue {
        return (target as DartMessenger).makeBackgroundTaskQueue(options)
    }

    // Adds a node to the sorted set; unattached nodes are reported first.
    fun addNode(node: LayoutNode) {
        // Same check as removeNode: the failure is reported, and then the node is added.
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (target as SortedSet).add(node)
    }

    // Tracks the index only when the change came from the user.
    fun onIndexChanged(newIndex: Int, fromUser: Boolean) {
        val scroller = target as IndexTracker
        // Changes that are not from the user are ignored, so programmatic index updates are not
        // tracked.
        if (fromUser) {
            scroller.track(newIndex)
        }
    }

    // Format 35 is encoded to JPEG; formats 256 and 4101 already hold JPEG bytes.
    // The source frame is closed in every case.
    @Throws(Exception::class)
    fun processImage(imageInput: Any?): Any {
        val input = imageInput as Image2JpegBytes.In
        val packet = input.packet
        // The finally block closes the frame even when encoding throws or the format is rejected;
        // both paths copy the bytes out first, so closing does not affect the result.
        try {
            val format = packet.format
            return when (format) {
                35 -> toJpegImage(input)
                256, 4101 -> rebuildImage(input, format)
                else -> throw IllegalArgumentException("Unexpected format: $format")
            }
        } finally {
            (packet.data as ImageProxy).close()
        }
    }

    // Moves the state from PENDING to CREATING; any other state fails.
    suspend fun markCreating() {
        if (!(target as StateCell).compareAndSet(SetupState.PENDING, SetupState.CREATING)) {
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kinds 23 and 27 get custom text; all others use the default object text, which
            // is also what the kind-17 exception message shows.
            23 -> (target as SortedSet).toString()
            27 -> "ContentInfoCompat{${target as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * Both write helpers need a Parcel target and write straight into it, so writeUnitValue relies
     * on them too.
     */
    fun writeByteValue(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloatValue(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes the unit type as a byte code (0, 1 or 2) followed by the amount when a type is set.
    fun writeUnitValue(value: Long) {
        // The packed value's type decides the code: unset gives 0, a match with the first constant
        // gives 1, a match with the second gives 2.
        val type = TextUnit.getType_UIouoOA(value)
        val isUnset = TextUnitType.equals_impl0(type, 0L)
        var code = 0
        // A type that is set but matches neither constant still writes code 0.
        if (!isUnset) {
            if (TextUnitType.equals_impl0(type, 4294967296L)) {
                code = 1
            } else if (TextUnitType.equals_impl0(type, 8589934592L)) {
                code = 2
            }
        }
        writeByteValue(code.toByte())
        // The amount is written only for a set type, so an unset value takes one byte and a set
        // one takes a byte plus a float; a type matching the first constant writes 1 and then its
        // amount.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(value), 0L)) {
            writeFloatValue(TextUnit.getValue_impl(value))
        }
    }

    fun removeListener(
        subscriber: Subscriber
    ) {
        // Retained subscribers are never removed here.
        if (!subscriber.retained) {
            val hub = target as EventHub
            // The list is locked while removing, so a concurrent change to it cannot interfere.
            synchronized(hub.listeners as ArrayList<*>) {
                (hub.listeners as ArrayList<Any?>).remove(subscriber)
            }
        }
    }

    // Copies the JPEG bytes of the frame, trimming them when the metadata quirk is present.
    fun rebuildImage(
        input: Image2JpegBytes.In,
        format: Int
    ): Packet {
        val packet = input.packet
        val holder = target as JpegMetadataCorrector
        val frame = packet.data as ImageProxy
        // Without the quirk, the whole buffer is copied up to its capacity; with it, the bytes are
        // scanned and cut.
        val quirk = holder.quirk as IncorrectJpegMetadataQuirk?
        var jpegStart = 0
        var jpegBytes: ByteArray
        if (quirk != null) {
            val imageBuffer = frame.planes[0].buffer
            val capacity = imageBuffer.capacity()
            jpegBytes = ByteArray(capacity)
            imageBuffer.rewind()
            imageBuffer.get(jpegBytes)
            // Both the segment walk and the marker search start at index 2, past the first two
            // bytes.
            var soiSearch = 2
            var segment = 2
            while (true) {
                // The walk continues while four bytes remain and the current byte is 0xFF;
                // reaching FF DA leaves jpegStart at 0 and only cuts the copy at the limit.
                if (segment + 4 <= capacity && jpegBytes[segment] == 0xFF.toByte()) {
                    if (jpegBytes[segment + 1] != 0xDA.toByte()) {
                        // Skip the marker segment using its big-endian length.
                        segment += (((jpegBytes[segment + 2].toInt() and 0xff) shl 8) or
                            (jpegBytes[segment + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    // The segment walk failed; look for the FF D8 start marker instead.
                    while (true) {
                        val next = soiSearch + 1
                        if (next >= capacity) {
                            jpegStart = -1
                            break
                        }
                        // The first FF D8 pair at or after index 2 becomes the start; with 3
                        // leading bytes before a pair at index 3, the copy begins at 3.
                        if (jpegBytes[soiSearch] == 0xFF.toByte() && jpegBytes[next] == 0xD8.toByte()) {
                            jpegStart = soiSearch
                            break
                        }
                        soiSearch = next
                    }
                    // Without a start marker the bytes are kept as read.
                    if (jpegStart == -1) {
                        break
                    }
                }
                // The copy ends at the buffer limit rather than its capacity, dropping bytes past
                // the limit.
                jpegBytes = Arrays.copyOfRange(
                    jpegBytes, jpegStart, imageBuffer.limit()
                )
                break
            }
        } else {
            val imageBuffer = frame.planes[0].buffer
            jpegBytes = ByteArray(imageBuffer.capacity())
            imageBuffer.rewind()
            imageBuffer.get(jpegBytes)
        }
        val exif = packet.exif
        // Exif must be present; size, crop, rotation, transform and capture result are passed
        // through unchanged.
        Objects.requireNonNull(exif)
        return Packet(
            jpegBytes, exif, format,
            packet.size, packet.cropRect,
            packet.rotationDegrees, packet.sensorToBufferTransform, packet.cameraCaptureResult
        )
    }

    companion object {
        // Encodes the cropped frame to JPEG and moves the transform to the crop origin.
        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun toJpegImage(
            input: Image2JpegBytes.In
        ): Packet {
            val packet = input.packet
            val frame = packet.data as ImageProxy
            val cropRect = packet.cropRect
            val jpegBytes = try {
                // The crop, quality and rotation go to the encoder, so the bytes hold only the
                // cropped region.
                ImageUtil.yuvImageToJpegByteArray(
                    frame, cropRect, input.jpegQuality, packet.rotationDegrees
                )
            } catch (e: ImageUtil.CodecFailedException) {
                // Encoding failures are rethrown as ImageCaptureException with code 1 and Exif read failures
                // with code 0, keeping the original cause.
                throw ImageCaptureException(
                    1, "Failed to encode the image to JPEG.", e
                )
            }
            val exif: Exif
            try {
                // Exif is read back from the freshly encoded bytes, not from the source frame.
                val stream = ByteArrayInputStream(
                    jpegBytes
                )
                val exifReader = ExifInterface(stream)
                exif = Exif(
                    exifReader
                )
            } catch (e: IOException) {
                throw ImageCaptureException(
                    0, "Failed to extract Exif from YUV-generated JPEG", e
                )
            }
            // Size and rect use the crop dimensions with the rect at the origin; a crop (100, 50,
            // 740, 530) gives size 640 by 480 and rect (0, 0, 640, 480).
            val size = Size(
                cropRect.width(),
                cropRect.height()
            )
            val rect = Rect(
                0,
                0,
                cropRect.width(),
                cropRect.height()
            )
            val rotationDegrees = packet.rotationDegrees
            val sourceTransform = packet.sensorToBufferTransform
            val unitRect = TransformUtils.unitRect
            // The source matrix is copied, then shifted by minus the crop origin, (-100, -50) in
            // the example above, so it maps to the cropped image.
            val transform = Matrix(sourceTransform)
            transform.postTranslate((-cropRect.left).toFloat(), (-cropRect.top).toFloat())
            val captureResult = packet.cameraCaptureResult
            // Format 256 marks JPEG output.
            return Packet(
                jpegBytes,
                exif,
                256,
                size,
                rect,
                rotationDegrees,
                transform,
                captureResult
            )
        }
    }
}
