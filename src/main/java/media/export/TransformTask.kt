/*
 * Exports a clip of a local video file to outFile with Media3 Transformer and suspends the caller
 * until the export ends or the coroutine is cancelled. run() builds a clipped MediaItem, wraps it
 * in an EditedMediaItem and a one-sequence Composition, then assembles a Transformer from its
 * Builder's fields and stores it on the VideoEditor. It then carries out the start steps on the
 * transformer directly: a thread check, an optional watchdog, speed-effect wrapping, track-type
 * normalization, and a choice between an asynchronous trim path and a direct start. The result
 * reaches the coroutine only through the ExportListener that holds the continuation.
 * VideoEditor.transform calls run inside Dispatchers.Main.
 */
package media.export

import android.content.Context
import android.net.Uri
import android.os.Looper

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.VideoCompositorSettings
import androidx.media3.common.audio.SpeedChangingAudioProcessor
import androidx.media3.common.audio.SpeedProvider
import androidx.media3.common.util.Util
import androidx.media3.effect.SpeedAdjustedTimestampMap
import androidx.media3.effect.TimestampAdjustment
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.Effects
import androidx.media3.transformer.MuxerWrapper
import androidx.media3.transformer.TransformationRequest
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.TransmuxTranscodeHelper
import androidx.media3.transformer.WatchdogTimer

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.google.common.collect.Sets
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture

import com.google.common.base.Preconditions
import java.io.File
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds one export request: the input path, the clip bounds in milliseconds, whether audio is
 * dropped, and the editor whose transformer field points at the running export.
 */
internal class TransformTask(
    private val inputPath: String,
    private val startMs: Long,
    private val endMs: Long,
    private val removeAudio: Boolean,
    private val context: Context,
    private val instance: VideoEditor,
    private val outFile: File
) {
    /**
     * The returned String comes from the continuation, which is resumed by the ExportListener
     * registered below with cont and outFile; this block only starts the export.
     */
    suspend fun run(): String =
        suspendCancellableCoroutine { cont ->
            val emptyList = Collections.EMPTY_LIST
            val emptyImmutableList = ImmutableList.of<Any>()
            val liveConfigBuilder = MediaItem.LiveConfiguration.Builder()
            val requestMetadata = MediaItem.RequestMetadata.EMPTY
            val uri = Uri.fromFile(File(inputPath))

            val clippingBuilder = MediaItem.ClippingConfiguration.Builder()
            // Milliseconds become microseconds, so startMs 1500 gives startUs 1_500_000; a
            // negative start fails the next check with IllegalArgumentException.
            val startUs = Util.msToUs(startMs)
            Preconditions.checkArgument(startUs >= 0L)
            clippingBuilder.startPositionUs = startUs
            val endUs = Util.msToUs(endMs)
            // The end must be non-negative or exactly Long.MIN_VALUE, which Util.msToUs passes
            // through unchanged.
            Preconditions.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L)
            clippingBuilder.endPositionUs = endUs
            // The built configuration is turned back into a builder because ClippingProperties
            // below is constructed from a builder.
            val clipping = MediaItem.ClippingConfiguration(clippingBuilder).buildUpon()

            // When there is a uri, the item gets a local configuration with that uri and empty
            // subtitle and extra lists; otherwise it has none.
            val localConfig = if (uri != null) {
                MediaItem.LocalConfiguration(uri, null, null, emptyList, emptyImmutableList, null, -9223372036854775807L)
            } else {
                null
            }
            val clippingConfig = MediaItem.ClippingProperties(clipping)
            val liveConfig = MediaItem.LiveConfiguration(liveConfigBuilder)
            val mediaMetadata = MediaMetadata.EMPTY
            val mediaItem = MediaItem("", clippingConfig, localConfig, liveConfig, mediaMetadata, requestMetadata)

            val itemBuilder = EditedMediaItem.Builder()
            itemBuilder.mediaItem = mediaItem
            // When a local configuration exists, the duration is its imageDurationMs converted to
            // microseconds; otherwise it is the sentinel -9223372036854775807L.
            itemBuilder.durationUs = if (localConfig == null) -9223372036854775807L else Util.msToUs(localConfig.imageDurationMs)
            itemBuilder.frameRate = -2147483647
            itemBuilder.effects = Effects.EMPTY
            val defaultSpeed = SpeedProvider.DEFAULT
            // This exact object is compared by identity in the speed loop below, so this item
            // keeps its effects unchanged there.
            itemBuilder.speedProvider = defaultSpeed
            // The audio track is kept only when removeAudio is false.
            itemBuilder.keepAudio = !removeAudio
            val editedItem = EditedMediaItem(itemBuilder)

            val transformerBuilder = Transformer.Builder(context)
            // The listener is registered before the Transformer is built, because the constructor
            // below copies the builder's listener set.
            transformerBuilder.listeners.add(ExportListener(cont, outFile))
            transformerBuilder.trimOptimizationEnabled = true
            val currentFormats = transformerBuilder.transformationRequest
            val formatsBuilder: TransformationRequest.Builder
            // A fresh request with outputHeight -1 is created only when the builder has none; an
            // existing request is copied as it is.
            if (currentFormats == null) {
                formatsBuilder = TransformationRequest.Builder()
                formatsBuilder.outputHeight = -1
            } else {
                formatsBuilder = currentFormats.buildUpon()
            }
            transformerBuilder.transformationRequest = formatsBuilder.build()
            // When an audio or video MIME type is set, the muxer factory must list it among the
            // supported sample types for its track type, or checkArgument throws
            // IllegalArgumentException with the MIME type in the message; a null type skips the
            // check.
            val mimeType = transformerBuilder.transformationRequest.audioMimeType
            val mimeSupport = transformerBuilder.muxerFactory
            if (mimeType != null) {
                val trackType = MimeTypes.getTrackType(mimeType)
                Preconditions.checkArgument(
                    mimeSupport.muxerFactory.getSupportedSampleMimeTypes(trackType).contains(mimeType),
                    "Unsupported sample MIME type %s",
                    mimeType
                )
            }
            val otherMimeType = transformerBuilder.transformationRequest.videoMimeType
            if (otherMimeType != null) {
                val trackType = MimeTypes.getTrackType(otherMimeType)
                Preconditions.checkArgument(
                    mimeSupport.muxerFactory.getSupportedSampleMimeTypes(trackType).contains(otherMimeType),
                    "Unsupported sample MIME type %s",
                    otherMimeType
                )
            }

            // The Transformer is built positionally from every builder field, so the argument
            // order must match the constructor's parameter order.
            val transformer = Transformer(
                transformerBuilder.context,
                transformerBuilder.transformationRequest,
                transformerBuilder.trimOptimizationEnabled,
                transformerBuilder.d,
                transformerBuilder.e,
                transformerBuilder.maxDelayBetweenMuxerSamplesMs,
                transformerBuilder.g,
                transformerBuilder.listeners,
                transformerBuilder.i,
                transformerBuilder.j,
                transformerBuilder.k,
                transformerBuilder.muxerFactory,
                transformerBuilder.looper,
                transformerBuilder.n,
                transformerBuilder.o,
                transformerBuilder.applicationHandler
            )
            // The editor keeps this reference so the cancellation handler at the end can clear it.
            instance.transformer = transformer

            val outputPath = outFile.absolutePath
            val sequence = EditedMediaItemSequence(EditedMediaItemSequence.Builder(arrayOf(editedItem)))
            val sequencesBuilder = ImmutableList.builderWithExpectedSize<EditedMediaItemSequence>(4)
            sequencesBuilder.add(sequence)
            sequencesBuilder.add(*arrayOf<EditedMediaItemSequence>())
            val sequences = sequencesBuilder.build()
            val compositionBuilder = Composition.Builder()
            Preconditions.checkArgument(
                !sequences.isEmpty(),
                "The composition must contain at least one EditedMediaItemSequence."
            )
            compositionBuilder.sequences = ImmutableList.copyOf(sequences)
            compositionBuilder.videoCompositorSettings = VideoCompositorSettings.DEFAULT
            compositionBuilder.effects = Effects.EMPTY
            val composition = compositionBuilder.build()

            // Every call below touches transformer state, so it runs only on the thread of
            // transformer.looper and throws IllegalStateException on any other thread.
            if (Looper.myLooper() != transformer.looper) {
                throw IllegalStateException("Transformer is accessed on the wrong thread.")
            }
            val timeoutMs = transformer.maxDelayBetweenMuxerSamplesMs
            // A watchdog exists only when the delay differs from the sentinel; for example, with
            // timeoutMs 10000, the ExportWatchdogListener runs 10 seconds after scheduling.
            if (timeoutMs != -9223372036854775807L) {
                val timeoutCallback = Transformer.ExportWatchdogListener(transformer)
                val watchdog = WatchdogTimer(timeoutMs, timeoutCallback)
                transformer.exportWatchdogTimer = watchdog
                watchdog.timeoutScheduledFuture = watchdog.watchdogScheduledExecutorService
                    .schedule(Runnable { timeoutCallback.run() }, timeoutMs, TimeUnit.MILLISECONDS)
            }
            // The unadjusted composition is saved before the loop below builds a speed-adjusted
            // copy.
            transformer.originalComposition = composition

            // Items with a non-default speed get their audio and video effects wrapped
            val adjustedSequences = ArrayList<EditedMediaItemSequence>()
            val sequenceIterator = composition.sequences.listIterator(0)
            while (sequenceIterator.hasNext()) {
                val currentSequence = sequenceIterator.next()
                val adjustedItems = ArrayList<EditedMediaItem>()
                val itemIterator = currentSequence.editedMediaItems.listIterator(0)
                while (itemIterator.hasNext()) {
                    val item = itemIterator.next()
                    val speedProvider = item.speedProvider
                    // This compares by identity, so only an item holding the SpeedProvider.DEFAULT object itself
                    // skips the wrapping.
                    if (speedProvider === defaultSpeed) {
                        adjustedItems.add(item)
                    } else {
                        // The audio processor and the video TimestampAdjustment share one
                        // SpeedProvider, so audio and video timestamps are changed by the same
                        // speed.
                        val speedProcessor = SpeedChangingAudioProcessor(speedProvider)
                        val speedCallback = SpeedAdjustedTimestampMap(speedProcessor)
                        val speedEffect = TimestampAdjustment(speedCallback, speedProvider)
                        val adjustedBuilder = item.buildUpon()
                        // The processor must keep the same provider object it was given, or the
                        // matching-speed flag on the next line would pair mismatched effects.
                        Preconditions.checkArgument(speedProcessor.speedProvider === speedProvider)
                        adjustedBuilder.allowMatchingSpeedChangingEffectForSpeedProvider = true
                        // The speed processor comes first in the audio list and the timestamp
                        // adjustment first in the video list, so both run before the item's
                        // existing effects.
                        val firstEffectsBuilder = ImmutableList.builderWithExpectedSize<Any>(4)
                        firstEffectsBuilder.add(speedProcessor)
                        firstEffectsBuilder.addAll(adjustedBuilder.effects.audioProcessors)
                        val firstEffects = firstEffectsBuilder.build()
                        val secondEffectsBuilder = ImmutableList.builderWithExpectedSize<Any>(4)
                        secondEffectsBuilder.add(speedEffect)
                        secondEffectsBuilder.addAll(adjustedBuilder.effects.videoEffects)
                        val secondEffects = secondEffectsBuilder.build()
                        adjustedBuilder.effects = Effects(firstEffects, secondEffects)
                        adjustedItems.add(EditedMediaItem(adjustedBuilder))
                    }
                }
                // Each input item adds exactly one entry, so this fails only for a sequence that
                // had no items.
                Preconditions.checkArgument(!adjustedItems.isEmpty())
                val trackTypes = currentSequence.trackTypes
                val unsetTrackType = -2
                val adjustedSequence: EditedMediaItemSequence
                // A -2 entry means the types are derived from the forceAudioTrack and forceVideoTrack flags. For example, {-2}
                // with c true and d false becomes {-2, 1}, because removing 2 changes nothing.
                if (trackTypes.contains(unsetTrackType)) {
                    val sequenceBuilder = EditedMediaItemSequence.Builder(adjustedItems)
                    val includesType1 = currentSequence.forceAudioTrack
                    val trackType1 = 1
                    // The builder made from the items must still report the -2 entry; otherwise
                    // checkState throws IllegalStateException before the types are changed.
                    Preconditions.checkState(sequenceBuilder.trackTypes.contains(unsetTrackType))
                    if (includesType1) {
                        val typesBuilder = ImmutableSet.builderWithExpectedSize<Int>(4)
                        typesBuilder.addAll(sequenceBuilder.trackTypes)
                        typesBuilder.add(trackType1)
                        sequenceBuilder.trackTypes = typesBuilder.build()
                    } else {
                        val types = sequenceBuilder.trackTypes
                        val removed = ImmutableSet.of(trackType1)
                        Preconditions.checkNotNull(types, "set1")
                        sequenceBuilder.trackTypes = Sets.difference(types, removed).immutableCopy()
                    }
                    val includesType2 = currentSequence.forceVideoTrack
                    val trackType2 = 2
                    Preconditions.checkState(sequenceBuilder.trackTypes.contains(unsetTrackType))
                    if (includesType2) {
                        val typesBuilder = ImmutableSet.builderWithExpectedSize<Int>(4)
                        typesBuilder.addAll(sequenceBuilder.trackTypes)
                        typesBuilder.add(trackType2)
                        sequenceBuilder.trackTypes = typesBuilder.build()
                    } else {
                        val types = sequenceBuilder.trackTypes
                        val removed = ImmutableSet.of(trackType2)
                        Preconditions.checkNotNull(types, "set1")
                        sequenceBuilder.trackTypes = Sets.difference(types, removed).immutableCopy()
                    }
                    adjustedSequence = EditedMediaItemSequence(sequenceBuilder)
                } else {
                    // Explicit track types are copied unchanged, and the adjusted items are
                    // appended to the new builder.
                    val sequenceBuilder = EditedMediaItemSequence.Builder(trackTypes)
                    sequenceBuilder.items.addAll(adjustedItems)
                    adjustedSequence = EditedMediaItemSequence(sequenceBuilder)
                }
                adjustedSequences.add(adjustedSequence)
            }
            val rebuilt = composition.buildUpon()
            rebuilt.setSequences(adjustedSequences)
            // transformer.composition holds the adjusted composition, while transformer.originalComposition keeps the one
            // built above.
            transformer.composition = rebuilt.build()
            transformer.outputFilePath = outputPath
            // The result builder is cleared so this export does not start with values from an
            // earlier run.
            transformer.exportResultBuilder.reset()

            // This flag records whether the trim path took over the start; when it stays false,
            // startInternal starts the export directly.
            var startedTrimmed = false
            // transformer.trimOptimizationEnabled is set to true at build time above, so only the shape of the
            // composition decides this path.
            if (transformer.trimOptimizationEnabled) {
                // A single clipped item can take the trim path
                val singleClippedItem =
                    if (transformer.composition.sequences.size <= 1 && transformer.composition.sequences.get(0).editedMediaItems.size <= 1) {
                        transformer.composition.sequences.get(0).editedMediaItems.get(0).mediaItem.clippingConfiguration != MediaItem.ClippingConfiguration.UNSET
                    } else {
                        false
                    }
                if (singleClippedItem) {
                    // The transformer is put in state 5 before the asynchronous probe is launched.
                    transformer.transformerState = 5
                    val item = transformer.composition.sequences.get(0).editedMediaItems.get(0)
                    val itemMedia = item.mediaItem
                    val itemClipping = itemMedia.clippingConfiguration
                    val clipStart = itemClipping.startPositionUs
                    val clipEnd = itemClipping.endPositionUs
                    val itemLocalConfig = itemMedia.localConfiguration
                    val inputUri = itemLocalConfig.uri.toString()
                    val future = SettableFuture.create<Any?>()
                    // A separate thread probes the MP4 input at the clip start and completes the
                    // future; nothing is started on the muxer yet.
                    TransmuxTranscodeHelper.Mp4InfoThread(future, transformer.context, inputUri, clipStart).start()
                    // The callback gets the transformer, both trim bounds and the item, so it has
                    // what it needs when the probe completes.
                    val callback = Transformer.TrimOptimizationMp4InfoCallback()
                    callback.transformer = transformer
                    callback.trimEndTimeUs = clipEnd
                    callback.trimStartTimeUs = clipStart
                    callback.firstEditedMediaItem = item
                    // Posting through applicationHandler makes the callback run on that handler's
                    // thread instead of the probe thread.
                    val executor = Executor { transformer.applicationHandler.post(it) }
                    Futures.addCallback(future, callback, executor)
                    startedTrimmed = true
                }
            }
            if (!startedTrimmed) {
                // Without the trim path, the export starts now with a new MuxerWrapper that writes
                // to the stored output path and reports to the same componentListener.
                transformer.startInternal(
                    transformer.composition,
                    MuxerWrapper(transformer.outputFilePath, transformer.muxerFactory, transformer.componentListener, 0, null),
                    transformer.componentListener,
                    0L
                )
            }

            // Cancelling stops the transformer and drops the editor's reference. If the coroutine
            // is already cancelled, the handler runs at once.
            cont.invokeOnCancellation {
                transformer.cancel()
                instance.transformer = null
            }
        }
}
