/*
 * One adapter object stands in for many unrelated callback interfaces: camera image and shutdown
 * callbacks, media player events, location results, a Flutter method channel, model file downloads
 * and an HTTP log upload. It stores an integer kind and an untyped target. Each callback casts
 * target to the type it needs, and where one interface method serves several roles, kind selects
 * the branch, so an adapter built with the wrong target type fails at the cast. Some branches
 * build further adapters or runnables with their own kinds, as the camera shutdown path does with
 * kind 16, so one kind's work feeds another's callback. The reels branch of onMethodCall keeps a
 * manager's URL list, page-to-player slot map and current index in step across calls.
 */
package app.adapter

import android.content.ClipData
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Logger
import androidx.camera.core.imagecapture.CaptureNode
import androidx.camera.core.imagecapture.ProcessingRequest
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.PlaylistTimeline
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.extractor.text.CueEncoder
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import bridge.BridgeRunnable
import callback.CallbackAdapter
import camera.CameraRuntime
import camera.ImageQueue
import camera.RefreshCallback
import camera.RotationTracker
import collect.ItemSink
import com.baseflow.geolocator.location.FusedLocationClient
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext
import com.hugei.social.MainActivity
import common.PlayerUpdate
import deferred.DeferredRunnable
import errors.ErrorCodes
import executors.ExecutorProvider
import geolocation.PositionCallback
import holder.ValueHolder
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONObject
import playback.PlaybackController
import playback.UpdateListener
import player.PlayerEventSource
import reels.PrepareTask
import signal.Completion
import wrap.Wrapper

/**
 * kind is fixed at construction and read only by accept, onImageAvailable, invoke, onSuccess and
 * attachCompleter; every other callback ignores it and relies on target alone.
 */
class DispatchAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : RefreshCallback, MethodChannel.MethodCallHandler, CallbackToFutureAdapter.Resolver, ImageReaderProxy.OnImageAvailableListener, Consumer, com.facebook.appevents.internal.FileDownloadTask.Callback, OnCompleteListener, OnSuccessListener, OnFailureListener, UpdateListener, ListenerSet.Event {

    /**
     * Load-error events become kind 29 with the MediaLoadData as target, so invoke falls to its
     * else branch and records the data type as the I/O error type; the event time, load info,
     * exception and flag are not stored.
     */
    constructor(event: AnalyticsListener.EventTime, load: LoadEventInfo, info: MediaLoadData, error: IOException, flag: Boolean) : this(29, info)

    /**
     * Only value and kind are kept; the event time is dropped, so invoke later sees just the
     * listener and this value.
     */
    constructor(event: AnalyticsListener.EventTime, value: Any?, kind: Int) : this(kind, value)

    /**
     * No work is done on the calling thread: the update is wrapped in a BridgeRunnable of kind 23
     * and handed to the controller's executor, so it is handled on that executor's thread and in
     * its order.
     */
    override fun onUpdate(update: PlayerUpdate) {
        val controller = (target as Wrapper).inner as PlaybackController
        controller.executor.execute(BridgeRunnable(23, controller, update))
    }

    /**
     * Kind 5 encodes each cue batch into a sample for a SubtitleExtractor; every other kind passes
     * the batch unchanged to an ItemSink.
     */
    override fun accept(o: Any?) {
        when (kind) {
            5 -> {
                val queue = target as SubtitleExtractor
                val input = o as CuesWithTiming
                val timeUs = input.startTimeUs
                val cues = input.cues
                // Only the duration and cues go into the encoded bytes; the start time travels
                // separately as the sample time.
                val bytes = CueEncoder.encode(input.durationUs, cues)
                val encoded = SubtitleExtractor.Sample(timeUs, bytes)
                queue.samples.add(encoded)
                // The sample is stored in samples whether or not it is written below. It is
                // written only if no seek cutoff is set or the cue ends at or after the cutoff;
                // for example, with seekTimeUs 5000000, a cue ending at 4000000 is stored but not
                // written.
                val cutoffTimeUs = queue.seekTimeUs
                // -9223372036854775807 marks an unset time
                if (cutoffTimeUs == -9223372036854775807L || input.endTimeUs >= cutoffTimeUs) {
                    queue.writeToOutput(encoded)
                }
            }

            else -> {
                (target as ItemSink).add(o as CuesWithTiming)
            }
        }
    }

    /**
     * Any failure to read the last known position is logged and reported to the callback as error
     * 2, whatever the exception; e itself is not passed on.
     */
    override fun onFailure(e: Exception?) {
        val c = target as PositionCallback
        Log.e("Geolocator", "Error trying to get last the last known GPS location")
        c.onError(2)
    }

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        when (kind) {
            // Kind 4 only counts and queues the reader for an ImageQueue; every other kind treats
            // target as a CaptureNode and pulls the newest image at once.
            4 -> {
                val queue = target as ImageQueue

                // The pending count is raised under the queue lock before enqueue runs, so the
                // count already includes this image when it is queued.
                synchronized(queue.lock) {
                    queue.pendingImages++
                }
                queue.enqueue(imageReader)
                return
            }

            else -> {
                val node = target as CaptureNode

                try {
                    // A null image and an IllegalStateException from the reader both end in the
                    // same capture error with code 2 for the current request; only the exception
                    // case carries a cause.
                    val image = imageReader.acquireLatestImage()
                    val request = node.currentRequest as ProcessingRequest?
                    Logger.d(
                        "CaptureNode",
                        "OnImageAvailableListener: mCurrentRequest ID = ${request?.requestId}, " + "image.isNull = ${image == null}"
                    )

                    if (image != null) {
                        node.onImageProxyAvailable(image)
                    } else {
                        (node.currentRequest as ProcessingRequest?)?.also {
                            val error = ImageCaptureException(2, "Failed to acquire latest image", null)
                            node.sendCaptureError(TakePictureManager.CaptureError(it.requestId, error))
                        }
                    }
                } catch (e: IllegalStateException) {
                    (node.currentRequest as ProcessingRequest?)?.also {
                        val error = ImageCaptureException(2, "Failed to acquire latest image", e)
                        node.sendCaptureError(TakePictureManager.CaptureError(it.requestId, error))
                    }
                }
            }
        }
    }

    /**
     * Handles rich content an IME commits. It grants URI read permission when asked, wraps the
     * content as a ClipData and passes it to the view's receive-content pipeline. It returns true
     * only when performReceiveContent hands back null, meaning the view consumed all of it.
     */
    fun commitContentInput(contentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as AppCompatEditText
        var extras = opts
        val sdk = Build.VERSION.SDK_INT

        // Flag 1 asks for a read permission grant on the content URI
        if (sdk >= 25 && (flags and 1) != 0) {
            // If the permission request throws, the content is refused with false before any
            // ClipData is built.
            try {
                (contentInfo.impl as InputContentInfoCompat.InputContentInfoCompatApi25Impl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable = (contentInfo.impl as InputContentInfoCompat.InputContentInfoCompatApi25Impl).inputContentInfo as Parcelable
            // The caller's bundle is copied rather than changed, and a fresh one is made when none
            // was passed; the platform content info is then stored under the extra key.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        // The clip carries the content description and a single item for the content URI; the link
        // URI and extras are set on whichever builder the branch below picks.
        val impl = contentInfo.impl as InputContentInfoCompat.InputContentInfoCompatApi25Impl
        val clip = ClipData(impl.description, ClipData.Item(impl.contentUri))
        // From SDK 31 a ValueHolder serves as the builder, while older releases fill
        // BuilderCompatImpl fields directly; both are given source 2.
        val builder: ContentInfoCompat.BuilderCompat = if (sdk >= 31) {
            ValueHolder(clip, 2)
        } else {
            val legacy = ContentInfoCompat.BuilderCompatImpl()
            legacy.clip = clip
            legacy.source = 2
            legacy
        }
        builder.setLinkUri(impl.linkUri)
        builder.setExtras(extras)
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Kinds 19 to 28 forward target to the listener or stats; any other kind, such as 29, treats
     * target as MediaLoadData.
     */
    override fun invoke(unit: Any?) {
        when (kind) {
            19 -> (unit as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
            20 -> (unit as Player.Listener).onAudioAttributesChanged(target as AudioAttributes)
            21 -> (unit as Player.Listener).onCues(target as CueGroup)
            // Kind 22 reads metadata from the player at delivery time rather than from a stored
            // value, so each listener gets the player's metadata as it is when the event runs.
            22 -> (unit as Player.Listener).onMediaMetadataChanged((target as PlayerEventSource).player.mediaMetadata)
            23 -> (unit as Player.Listener).onPlaybackParametersChanged(target as PlaybackParameters)
            24 -> (unit as Player.Listener).onCues(target as List<Nothing>)
            // Kind 27 only stores the error on the stats listener for later use.
            27 -> (unit as MediaMetricsListener).pendingPlayerError = target as PlaybackException
            28 -> {
                val counters = target as DecoderCounters
                val stats = unit as MediaMetricsListener
                // Counts are added, not assigned, so several decoder events accumulate; for
                // example, events with 3 and then 2 dropped buffers raise droppedFrames by 5.
                stats.droppedFrames += counters.droppedBufferCount
                stats.playedFrames += counters.renderedOutputBufferCount
            }

            else -> {
                // Reached by kind 29 from the load-error constructor and by any other kind not
                // listed above.
                val info = target as MediaLoadData
                val stats = unit as MediaMetricsListener
                stats.ioErrorType = info.dataType
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // Kind 13 starts position updates with the client's stored options once the settings check
        // succeeds; other kinds pass the result, which may be null, to onPosition as a Location.
        when (kind) {
            13 -> {
                val requester = target as FusedLocationClient
                val response = result as LocationSettingsResponse?
                requester.requestPositionUpdates(requester.locationOptions)
            }

            else -> {
                (target as PositionCallback).onPosition(result as Location?)
            }
        }
    }

    /**
     * Completes the target with Unit whatever the kind.
     */
    override fun refresh() {
        (target as Completion).complete(Unit)
    }

    /**
     * The returned string labels the future for debugging, while the completer is stored or passed
     * on so the future resolves later. Kind 3 shuts down a camera runtime, kind 16 stores a
     * repository's deinit completer, and every other kind hands a fetch to the shared executor.
     */
    override fun attachCompleter(reason: CallbackToFutureAdapter.Completer): Any? {
        when (kind) {
            3 -> {
                val runtime = target as CameraRuntime

                // The worker is stopped first, before the rotation tracker is reset and the
                // cameras are released.
                runtime.worker.quit()

                // The tracker is touched only if it was already created, so shutdown never creates
                // one just to tear it down; its listener is disabled and its state reset to
                // lastRotation -1 under its lock.
                if (runtime.rotationTracker.isInitialized()) {
                    val tracker = runtime.rotationTracker.value as RotationTracker
                    synchronized(tracker.lock) {
                        tracker.orientationListener.disable()
                        tracker.rotations.clear()
                        tracker.lastRotation = -1
                    }
                }

                val running = runtime.registry

                // The whole check-and-release runs under the registry lock, so a concurrent caller
                // either sees the cameras still present or sees the cleared map with deinitFuture
                // already set.
                val future: ListenableFuture<*> = synchronized(running.lock) {
                    // With no cameras, an earlier deinit future is reused if there is one;
                    // otherwise an already-completed null future lets shutdown finish at once.
                    if (running.cameras.isEmpty()) {
                        running.deinitFuture?.also {
                            return@synchronized it
                        }
                        return@synchronized Futures.immediateFuture<Any?>(null)
                    }

                    // Only the first shutdown creates the deinit future; its completer is captured
                    // by a kind 16 adapter, which stores it on the registry so it can be completed
                    // later.
                    var shutdownFuture = running.deinitFuture
                    if (shutdownFuture == null) {
                        shutdownFuture = CallbackToFutureAdapter.getFuture(DispatchAdapter(16, running))
                        running.deinitFuture = shutdownFuture
                    }

                    // Every camera is marked as releasing before any release starts. Each release
                    // future then runs a kind 11 BridgeRunnable on the completing thread through
                    // the direct executor.
                    running.releasing.addAll(running.cameras.values)
                    for (camera in running.cameras.values) {
                        (camera as CameraInternal).release()
                            .addListener(BridgeRunnable(11, running, camera), MoreExecutors.directExecutor())
                    }

                    // The map is cleared while the lock is still held, so a repeated call takes
                    // the empty branch and gets the same deinit future.
                    running.cameras.clear()
                    shutdownFuture
                }

                // The caller's completer goes to a DeferredRunnable of kind 18, which runs on the
                // runtime executor once the deinit future finishes.
                future.addListener(DeferredRunnable(18, runtime, reason), runtime.executor)

                return "CameraX shutdownInternal"
            }

            16 -> {
                val registry = target as CameraRepository

                synchronized(registry.lock) {
                    // getFuture calls this synchronously; on the kind 3 path the same thread
                    // already holds registry.lock, and since Java monitors are re-entrant, this
                    // lock is taken without blocking.
                    registry.completer = reason
                }
                return "CameraRepository-deinit"
            }

            else -> {
                val holder = target as RequestHolder
                // The fetch runs on the shared executor with the completer, and the label adds the
                // current uptime in milliseconds, giving text such as the holder's string followed
                // by [fetch@123456].
                ExecutorProvider.shared().execute(BridgeRunnable(15, holder, reason))

                return "$holder [fetch@${SystemClock.uptimeMillis()}]"
            }
        }
    }

    /**
     * Answers the pending channel result with true when either GPS or network location is usable.
     * An unsuccessful task and a null response both report error code 3.
     */
    override fun onComplete(task: Task<*>) {
        val holder = target as ValueHolder

        if (task.isSuccessful) {
            val result = task.result as LocationSettingsResponse?
            if (result != null) {
                val capabilities = result.response.locationSettingsStates
                // A missing states object counts as false for both checks, so the answer is then
                // false rather than an error.
                val supportsLocationPermissions = capabilities?.isGpsUsable ?: false
                val supportsLocationServices = capabilities?.isNetworkLocationUsable ?: false
                val usePreciseLocation = supportsLocationPermissions || supportsLocationServices

                (holder.value as MethodChannel.Result).success(usePreciseLocation)
            } else {
                (holder.value as MethodChannel.Result).error(ErrorCodes.code(3), ErrorCodes.description(3), null)
            }
        } else {
            (holder.value as MethodChannel.Result).error(ErrorCodes.code(3), ErrorCodes.description(3), null)
        }
    }

    /**
     * Serves the reels channel: each known method updates activity.reelsPlayerManager and answers
     * success with null, while a null or unknown method name gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val activity = target as MainActivity
        val method = call.method
        if (method != null) {
            when (method) {
                "appendUrls" -> {
                    // A missing urls argument is treated as an empty list; new URLs are appended
                    // after the existing ones, so page indices already in use keep pointing at the
                    // same URLs.
                    val urls = call.argument("urls") as List<String>? ?: emptyList()
                    val manager = activity.reelsPlayerManager
                    manager.urls = manager.urls + urls
                    Log.d("ReelsPlayerManager", "appendUrls: +" + urls.size + ", total " + manager.urls.size)
                    result.success(null)
                    return
                }

                "resumeCurrent" -> {
                    val manager = activity.reelsPlayerManager
                    // slots maps a page index to a player position; if the current page has no
                    // slot, nothing is started but the call still succeeds.
                    val slot = manager.slots[manager.currentIndex] as Int?
                    if (slot != null) {
                        (manager.players[slot] as ExoPlayerImpl).setPlaying(true)
                    }
                    result.success(null)
                    return
                }

                "togglePlayPause" -> {
                    val manager = activity.reelsPlayerManager
                    val slot = manager.slots[manager.currentIndex] as Int?
                    if (slot != null) {
                        val player = manager.players[slot] as BasePlayer
                        // The new state is the opposite of what isPlaying reports at this moment.
                        if (player.isPlaying()) {
                            (player as ExoPlayerImpl).setPlaying(false)
                        } else {
                            (player as ExoPlayerImpl).setPlaying(true)
                        }
                    }
                    result.success(null)
                    return
                }

                "onPageChanged" -> {
                    // A missing index argument defaults to page 0; currentIndex is updated before
                    // any slot work.
                    val index = call.argument("index") as Int? ?: 0
                    val manager = activity.reelsPlayerManager
                    val players = manager.players
                    val slots = manager.slots
                    manager.currentIndex = index
                    Log.d("ReelsPlayerManager", "onPageChanged: $index")

                    // Keep the previous, current and next page loaded
                    val wanted = listOf(index - 1, index, index + 1)
                        .filter { it >= 0 && it < manager.urls.size }
                    // Wanted pages are clipped to the URL list; for example, index 0 with 5 URLs
                    // gives pages 0 and 1, and any slot held by another page is stale.
                    val stale = slots.keys.filter { !wanted.contains(it) }

                    for (staleIndex in stale) {
                        // Removing the page from slots frees its player position for the wanted
                        // loop below.
                        val slot = slots.remove(staleIndex) as Int?
                        if (slot != null) {
                            val player = players[slot] as ExoPlayerImpl
                            // Remove every media item from the recycled player
                            player.verifyApplicationThread()
                            // The steps below apply the playlist removal locally first: they
                            // shrink the holder list, compute the new timeline and position, and
                            // then send the same removal to the internal player.
                            val holders = player.mediaSourceHolderSnapshots
                            player.syncState()
                            val size = holders.size
                            // count is the whole playlist size, since min with Int.MAX_VALUE
                            // leaves it unchanged, so items 0 to size-1 are all removed.
                            val count = Math.min(Int.MAX_VALUE, size)
                            if (size > 0 && count != 0) {
                                val state = player.playbackInfo
                                val currentIndex = player.getCurrentWindowIndexInternal(state)
                                val positionMs = player.getContentPositionInternal(state)
                                val oldTimeline = state.timeline
                                // The acknowledgement counter is raised once, matching the single
                                // removal message sent below.
                                player.pendingOperationAcks++
                                for (i in count - 1 downTo 0) {
                                    holders.removeAt(i)
                                }
                                player.shuffleOrder = player.shuffleOrder.cloneAndRemove(0, count)
                                val newTimeline = PlaylistTimeline(holders, player.shuffleOrder)
                                var pair: Pair<*, *>
                                // When both timelines have items, the old period position is kept
                                // if its period survives. Otherwise the next period is resolved
                                // from the repeat and shuffle settings, or the position is masked
                                // as unset when none follows.
                                if (!oldTimeline.isEmpty() && !newTimeline.isEmpty()) {
                                    pair = oldTimeline.getPeriodPositionUs(
                                        player.window as Timeline.Window, player.period, currentIndex,
                                        Util.msToUs(positionMs)
                                    )
                                    val uid = pair.first
                                    if (newTimeline.getIndexOfPeriod(uid) == -1) {
                                        val next = ExoPlayerImplInternal.resolveSubsequentPeriod(
                                            player.window as Timeline.Window, player.period, player.repeatMode,
                                            player.shuffleModeEnabled, uid, oldTimeline, newTimeline
                                        )
                                        if (next != -1) {
                                            val window = player.window as Timeline.Window
                                            newTimeline.getWindow(next, window, 0L)
                                            pair = player.getPeriodPositionUsOrMaskWindowPosition(
                                                newTimeline, next, Util.usToMs(window.defaultPositionUs)
                                            )
                                        } else {
                                            pair = player.getPeriodPositionUsOrMaskWindowPosition(newTimeline, -1, -9223372036854775807L)
                                        }
                                    }
                                } else {
                                    // cleared is true when items existed and none remain; then
                                    // window -1 and the unset time are used, otherwise the old
                                    // index and position are kept.
                                    val cleared = !oldTimeline.isEmpty() && newTimeline.isEmpty()
                                    pair = player.getPeriodPositionUsOrMaskWindowPosition(
                                        newTimeline,
                                        if (cleared) -1 else currentIndex,
                                        if (cleared) -9223372036854775807L else positionMs
                                    )
                                }
                                var newState = player.maskTimelineAndPosition(state, newTimeline, pair)
                                val playbackState = newState.playbackState
                                // If the masked state is neither 1 nor 4 and the current item was
                                // among those removed, the state becomes 4 when no following
                                // period exists in the new timeline.
                                if (playbackState != 1 && playbackState != 4 && currentIndex >= 0 && currentIndex < count) {
                                    val oldUid = state.periodId.periodUid
                                    if (ExoPlayerImplInternal.resolveSubsequentPeriod(
                                            player.window as Timeline.Window, player.period, player.repeatMode,
                                            player.shuffleModeEnabled, oldUid, oldTimeline, newTimeline
                                        ) == -1
                                    ) {
                                        newState = ExoPlayerImpl.withState(newState, 4)
                                    }
                                }
                                val internals = player.internalPlayer
                                val order = player.shuffleOrder
                                // Message 20 carries start 0, the updated shuffle order and the
                                // count, so the internal player removes the same range that was
                                // masked above.
                                internals.handler.obtain(20, 0, order, count).send()
                                // Listeners are told the period changed only when the masked
                                // period uid differs from the current one.
                                player.updatePlaybackInfo(
                                    newState, 0, newState.periodId.periodUid != player.playbackInfo.periodId.periodUid, 4,
                                    player.getCurrentPositionUsInternal(newState), -1, false
                                )
                            }
                            Log.d("ReelsPlayerManager", "Recycled slot $slot (was index $staleIndex)")
                        }
                    }

                    // Each wanted page without a slot takes the lowest free player position; with
                    // no free player, the page stays unloaded until a later page change.
                    for (wantedIndex in wanted) {
                        if (!slots.containsKey(wantedIndex)) {
                            val used = slots.values.toSet()
                            val free = (0 until players.size).firstOrNull { !used.contains(it) }
                            if (free != null) {
                                val url = manager.urls.getOrNull(wantedIndex)
                                // Pages with a null or empty URL are skipped and get no slot.
                                if (url.isNullOrEmpty()) {
                                    continue
                                }
                                // The slot is claimed before preparing, so the next wanted page in
                                // this loop sees it as used; preparation itself runs on the
                                // manager's executor.
                                slots[wantedIndex] = free
                                val player = players[free]
                                manager.executor.execute(PrepareTask(url, wantedIndex, player, free))
                            }
                        }
                    }

                    // Every player is set not to play, and then only the current page's player is
                    // set to play, so this call leaves at most one player playing.
                    val current = slots[index] as Int?
                    for (player in players) {
                        (player as ExoPlayerImpl).setPlaying(false)
                    }
                    if (current != null) {
                        (players[current] as ExoPlayerImpl).setPlaying(true)
                        Log.d("ReelsPlayerManager", "Playing slot $current")
                    }
                    result.success(null)
                    return
                }

                "pauseAll" -> {
                    val manager = activity.reelsPlayerManager
                    for (player in manager.players) {
                        (player as ExoPlayerImpl).setPlaying(false)
                    }
                    result.success(null)
                    return
                }

                "setUrls" -> {
                    // setUrls replaces the list outright; existing slots keep their page indices
                    // and are reconciled only on the next onPageChanged.
                    val urls = call.argument("urls") as List<String>? ?: emptyList()
                    val manager = activity.reelsPlayerManager
                    manager.urls = urls
                    Log.d("ReelsPlayerManager", "setUrls: " + urls.size + " items")
                    result.success(null)
                    return
                }
            }
        }
        // Reached for a null method and for any name not matched above, since every matched branch
        // returns first.
        result.notImplemented()
    }

    /**
     * Reads the downloaded model file into named tensors and wraps them in a Model. Then, for each
     * rule task, it either downloads the rule file or completes at once with the local file.
     */
    override fun onComplete(cacheFile: File) {
        val rules: ArrayList<ModelManager.TaskHandler> = (target as ArrayList<ModelManager.TaskHandler>)

        // File layout: little-endian header length, a JSON header of tensor shapes, then float data
        val shaderCache: HashMap<String, MTensor>? = if (CrashShieldHandler.isObjectCrashing(Utils::class.java)) null else try {
            run read@{
                val stream: InputStream = FileInputStream(cacheFile)
                // available() is taken as the file size, and the whole file is read into memory
                // before any parsing.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Fewer than 4 bytes, or a header length that runs past the data, yields null and
                // so no model.
                if (available < 4) {
                    return@read null
                }
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val headerLength = header.int
                // Float data starts right after the header; for example, a header length of 100
                // puts the first tensor at byte 104.
                var offset = headerLength + 4
                if (available < offset) {
                    return@read null
                }
                val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                val names = json.names()
                val count = names.length()
                val keys = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    keys[i] = names.getString(i)
                }
                // Tensors are read in sorted key order, so the data must be laid out in that
                // order; for example, with keys b and a, a's floats are read first.
                if (count > 1) {
                    Arrays.sort(keys)
                }
                val tensors = HashMap<String, MTensor>()
                for (key in keys) {
                    if (key != null) {
                        val dims = json.getJSONArray(key)
                        val rank = dims.length()
                        val shape = IntArray(rank)
                        // size is the product of the dimensions; shape [2, 3] gives 6 floats,
                        // which is 24 bytes.
                        var size = 1
                        for (i in 0 until rank) {
                            shape[i] = dims.getInt(i)
                            size *= shape[i]
                        }
                        val byteCount = size * 4
                        val end = offset + byteCount
                        // A tensor running past the end of the data discards the whole map rather
                        // than keeping the tensors read so far.
                        if (end > available) {
                            return@read null
                        }
                        val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        val tensor = MTensor(shape)
                        buffer.asFloatBuffer().get(tensor.data, 0, size)
                        tensors[key] = tensor
                        offset = end
                    }
                }
                tensors
            }
        } catch (e: Exception) {
            null
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, Utils::class.java)
            null
        }

        val shaders =
            if (shaderCache != null) {
                // Keys found in Model.mapping are renamed to their alias, keys absent from the
                // mapping keep their names, and a key mapped to null makes the whole map null.
                val aliased: HashMap<String, MTensor>? = run {
                    val aliases: Map<*, *>? = if (!CrashShieldHandler.isObjectCrashing(Model::class.java)) {
                        try {
                            Model.mapping
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, Model::class.java)
                            null
                        }
                    } else {
                        null
                    }
                    val remapped: HashMap<String, MTensor> = HashMap()
                    var absentKeyFound = false
                    for ((key2Enc, value) in shaderCache) {
                        var key = key2Enc
                        if (aliases!!.containsKey(key2Enc)) {
                            val alias = aliases[key2Enc] as String?
                            if (alias != null) {
                                key = alias
                            } else {
                                absentKeyFound = true
                                break
                            }
                        }
                        remapped[key] = value
                    }
                    if (absentKeyFound) {
                        null
                    } else {
                        remapped
                    }
                }

                var matcher: Model? = null

                // If Model construction throws, there is no model and every rule below is skipped.
                try {
                    if (aliased != null) {
                        matcher = Model(aliased)
                    }
                } catch (th: Exception) {
                    matcher = null
                }

                matcher
            } else {
                null
            }

        if (shaders != null) {
            val targets = rules
            for (rule in targets) {
                // For example, a rule named "a" at version 2 is stored as "a_2_rule" in
                // Utils.getMlDir().
                val rulePrefix = "${rule.useCase}_"

                val filePrefix = rulePrefix + "${rule.versionId}_rule"

                // A rule with a URI is downloaded only when its file is missing, and the download
                // task is given the same callback that is otherwise called directly.
                val file = rule.ruleUri
                val conf = CallbackAdapter(8, rule, shaders)
                val ruleFile = File(Utils.getMlDir(), filePrefix)

                if (file != null) {
                    // If rule file already exists, the rule has already been fetched and does not
                    // need to be refetched.
                    if (!ruleFile.exists()) {
                        val loadOnTerminate = FileDownloadTask(file, ruleFile, conf)
                        loadOnTerminate.execute()
                        continue
                    }
                }

                // Reached when the rule has no URI or its file already exists, so the callback
                // runs at once with the local file.
                conf.onComplete(ruleFile)
            }
        }
    }

    @Throws(IOException::class)
    fun sendRequest(request: RequestHolder): CctTransportBackend.HttpResponse {
        val backend = target as CctTransportBackend
        val url = request.url as URL

        val logTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds while the read timeout comes from the
        // backend; redirects are not followed, so 3xx codes reach the checks below.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty(
            "User-Agent", "datatransport/3.1.8 android/"
        )
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries one.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // The nested use blocks close the gzip stream first, which finishes the compressed
            // body before the connection's output stream closes.
            connection.outputStream.use { output ->
                GZIPOutputStream(output).use { gzip ->
                    val encoder = backend.dataEncoder
                    val request1 = request.payload as BatchedLogRequest
                    val writer = BufferedWriter(OutputStreamWriter(gzip))
                    val config = encoder.config as JsonDataEncoderBuilder
                    // The encoder context is built from the backend encoder's config and writes
                    // straight into the gzip writer; flushing the JSON writer pushes buffered text
                    // out before the streams close.
                    val context = JsonValueObjectEncoderContext(
                        writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    context.add(request1)
                    context.close()
                    context.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // Connection and unknown-host failures map to 500, while EncodingException and any
            // other IOException during writing map to 400. Both earlier catches must stay before
            // the IOException catch, since they are IOException subclasses.
            return sendFailure(500, "Couldn't open connection, returning with 500", e)
        } catch (e: UnknownHostException) {
            return sendFailure(500, "Couldn't open connection, returning with 500", e)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)

            return CctTransportBackend.HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)

            return CctTransportBackend.HttpResponse(400, null, 0L)
        }

        // Reading responseCode waits for the server's reply; the header values are then logged at
        // debug level.
        val responseCode = connection.responseCode
        val statusTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }

        Logging.d(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )

        Logging.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )

        // For 301, 302 and 307 the Location header becomes the redirect URL, with wait 0.
        if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == 307) {
            val redirectUrl = URL(connection.getHeaderField("Location"))
            return CctTransportBackend.HttpResponse(responseCode, redirectUrl, 0L)
        }

        if (responseCode != HttpURLConnection.HTTP_OK) {
            return CctTransportBackend.HttpResponse(responseCode, null, 0L)
        }

        connection.inputStream.use { inputStream ->
            val responseStream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            responseStream.use { stream ->
                val nextRequestWaitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                return CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    /**
     * Logs the message with the exception and returns a response with the given code, no redirect
     * URL and a wait of 0.
     */
    private fun sendFailure(responseCode: Int, message: String?, e: Exception): CctTransportBackend.HttpResponse {
        Logging.e("CctTransportBackend", message, e)
        return CctTransportBackend.HttpResponse(responseCode, null, 0L)
    }
}
