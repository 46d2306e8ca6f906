package media.export

import C.h2_2

import F9.D0_2
import F9.H0_2
import F9.P_2
import F9.T
import F9.Z_2
import F9.b0_2
import F9.t0_2

import J3.B_2
import J3.C_2
import J3.D_2
import J3.E_2
import J3.G_2
import J3.k0_2
import J3.z_2

import J9.r_2

import K3.u_2

import M3.M_2

import S3.l0_2

import android.content.Context
import android.net.Uri
import android.os.Looper

import c5.F_2
import c5.e0_2
import c5.m
import c5.n0
import c5.o0_2
import c5.p0_2
import c5.x_2
import c5.y_2
import c5.z0_2

import com.google.common.base.Preconditions
import java.io.File
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.suspendCancellableCoroutine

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
     * Suspends until the listener registered below resumes the continuation with the result for
     * outFile; nothing in this block resumes it directly.
     */
    suspend fun run(): String =
        suspendCancellableCoroutine { cont ->
            val emptyList = Collections.EMPTY_LIST
            val emptyImmutableList = t0_2.N
            val requestBuilder = B_2()
            val metadata = E_2.a
            val uri = Uri.fromFile(File(inputPath))

            val clippingBuilder = G7.d_2()
            val startUs = M_2.P(startMs)
            Preconditions.checkArgument(startUs >= 0L)
            clippingBuilder.a = startUs
            val endUs = M_2.P(endMs)
            // The end may be Long.MIN_VALUE or non-negative, while the start must be non-negative;
            // either check failing throws before any transformer is built.
            Preconditions.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L)
            clippingBuilder.b = endUs
            val clipping = z_2(clippingBuilder).a()

            val localConfig = if (uri != null) {
                // -9223372036854775807 equals Long.MIN_VALUE + 1, the same constant the watchdog
                // setup compares against to skip the timeout.
                D_2(uri, null, null, emptyList, emptyImmutableList, null, -9223372036854775807L)
            } else {
                null
            }
            val clippingConfig = J3.A_2(clipping)
            val requestConfig = C_2(requestBuilder)
            val liveConfig = J3.J_2.B
            val mediaItem = G_2("", clippingConfig, localConfig, requestConfig, liveConfig, metadata)

            val itemBuilder = x_2()
            itemBuilder.a = mediaItem
            itemBuilder.d = if (localConfig == null) -9223372036854775807L else M_2.P(localConfig.f)
            itemBuilder.e = -2147483647
            itemBuilder.f = F_2.c
            val defaultSpeed = u_2.a
            itemBuilder.g = defaultSpeed
            // The flag holds true when audio is kept, so it is the inverse of removeAudio.
            itemBuilder.b = !removeAudio
            val editedItem = y_2(itemBuilder)

            val transformerBuilder = o0_2(context)
            // The listener must be added before the builder fields are copied into the
            // transformer, or it would never be called.
            transformerBuilder.h.a(ExportListener(cont, outFile))
            transformerBuilder.c = true
            val currentFormats = transformerBuilder.b
            val formatsBuilder: Ea.b_2
            if (currentFormats == null) {
                formatsBuilder = Ea.b_2(3, 0.toByte())
                formatsBuilder.b = -1
            } else {
                formatsBuilder = currentFormats.a()
            }
            transformerBuilder.b = formatsBuilder.b()
            val mimeType = transformerBuilder.b.b
            val mimeSupport = transformerBuilder.l
            // Each configured MIME type must be supported for its own track type; an unsupported
            // one throws with the type in the message.
            if (mimeType != null) {
                val trackType = J3.M_2.h(mimeType)
                Preconditions.checkArgument(
                    mimeSupport.a.a(trackType).contains(mimeType),
                    "Unsupported sample MIME type %s",
                    mimeType
                )
            }
            val otherMimeType = transformerBuilder.b.c
            if (otherMimeType != null) {
                val trackType = J3.M_2.h(otherMimeType)
                Preconditions.checkArgument(
                    mimeSupport.a.a(trackType).contains(otherMimeType),
                    "Unsupported sample MIME type %s",
                    otherMimeType
                )
            }

            // Every builder field is copied here, so builder changes made after this line never
            // reach the transformer.
            val transformer = p0_2(
                transformerBuilder.a,
                transformerBuilder.b,
                transformerBuilder.c,
                transformerBuilder.d,
                transformerBuilder.e,
                transformerBuilder.f,
                transformerBuilder.g,
                transformerBuilder.h,
                transformerBuilder.i,
                transformerBuilder.j,
                transformerBuilder.k,
                transformerBuilder.l,
                transformerBuilder.m,
                transformerBuilder.n,
                transformerBuilder.o,
                transformerBuilder.p
            )
            instance.transformer = transformer

            val outputPath = outFile.absolutePath
            val sequence = c5.z_2(Zc.e_2(arrayOf(editedItem)))
            val sequencesBuilder = P_2(4)
            sequencesBuilder.b(sequence)
            sequencesBuilder.c(*arrayOf<c5.z_2>())
            val sequences = sequencesBuilder.g()
            val compositionBuilder = m()
            // One sequence is always added above, so this check holds for every call from this
            // task.
            Preconditions.checkArgument(
                !sequences.isEmpty(),
                "The composition must contain at least one EditedMediaItemSequence."
            )
            compositionBuilder.b = T.s(sequences)
            compositionBuilder.c = k0_2.d
            compositionBuilder.d = F_2.c
            val composition = compositionBuilder.a()

            // run() must execute on the transformer's looper thread; any other thread throws
            // IllegalStateException here.
            if (Looper.myLooper() != transformer.m) {
                throw IllegalStateException("Transformer is accessed on the wrong thread.")
            }
            val timeoutMs = transformer.f
            // A watchdog is scheduled only when a timeout is configured; its callback fires once,
            // timeoutMs milliseconds from now.
            if (timeoutMs != -9223372036854775807L) {
                val timeoutCallback = n0(transformer)
                val watchdog = z0_2(timeoutMs, timeoutCallback)
                transformer.B = watchdog
                watchdog.d = (watchdog.c as ScheduledExecutorService)
                    .schedule(T3.E_2(25, timeoutCallback), timeoutMs, TimeUnit.MILLISECONDS)
            }
            transformer.w = composition

            // Items with a non-default speed get their audio and video effects wrapped
            val adjustedSequences = ArrayList<c5.z_2>()
            val sequenceIterator = composition.b.listIterator(0)
            while (sequenceIterator.hasNext()) {
                val currentSequence = sequenceIterator.next() as c5.z_2
                val adjustedItems = ArrayList<y_2>()
                val itemIterator = currentSequence.a.listIterator(0)
                while (itemIterator.hasNext()) {
                    val item = itemIterator.next() as y_2
                    val speedProvider = item.g
                    // This compares by identity, so only an item holding the u_2.a object itself
                    // skips the wrapping.
                    if (speedProvider === defaultSpeed) {
                        adjustedItems.add(item)
                    } else {
                        val speedProcessor = K3.t_2(speedProvider)
                        val speedCallback = U3.c_2(17, speedProcessor)
                        val speedEffect = l0_2(speedCallback, speedProvider)
                        val adjustedBuilder = item.a()
                        Preconditions.checkArgument(speedProcessor.c === speedProvider)
                        adjustedBuilder.h = true
                        // The speed processor goes first, ahead of the item's existing first-list
                        // effects, and speedEffect goes ahead of the second list.
                        val firstEffectsBuilder = P_2(4)
                        firstEffectsBuilder.b(speedProcessor)
                        firstEffectsBuilder.d(adjustedBuilder.f.a)
                        val firstEffects = firstEffectsBuilder.g()
                        val secondEffectsBuilder = P_2(4)
                        secondEffectsBuilder.b(speedEffect)
                        secondEffectsBuilder.d(adjustedBuilder.f.b)
                        val secondEffects = secondEffectsBuilder.g()
                        adjustedBuilder.f = F_2(firstEffects, secondEffects)
                        adjustedItems.add(y_2(adjustedBuilder))
                    }
                }
                // A sequence may never end up with no items.
                Preconditions.checkArgument(!adjustedItems.isEmpty())
                val trackTypes = currentSequence.b
                val unsetTrackType = -2
                val adjustedSequence: c5.z_2
                // A -2 entry means the types are derived from the c and d flags. For example, {-2}
                // with c true and d false becomes {-2, 1}, because removing 2 changes nothing.
                if (trackTypes.contains(unsetTrackType)) {
                    val sequenceBuilder = Zc.e_2(adjustedItems)
                    val includesType1 = currentSequence.c
                    val trackType1 = 1
                    Preconditions.checkState((sequenceBuilder.L as b0_2).contains(unsetTrackType))
                    if (includesType1) {
                        val typesBuilder = Z_2(4)
                        typesBuilder.i(sequenceBuilder.L as b0_2)
                        typesBuilder.g(trackType1)
                        sequenceBuilder.L = typesBuilder.j()
                    } else {
                        val types = sequenceBuilder.L as b0_2
                        val removed = H0_2(trackType1)
                        Preconditions.checkNotNull(types, "set1")
                        sequenceBuilder.L = D0_2(types, removed, 1).c()
                    }
                    val includesType2 = currentSequence.d
                    val trackType2 = 2
                    // Only 1 is added or removed in the step above, so the -2 entry is still
                    // present here.
                    Preconditions.checkState((sequenceBuilder.L as b0_2).contains(unsetTrackType))
                    if (includesType2) {
                        val typesBuilder = Z_2(4)
                        typesBuilder.i(sequenceBuilder.L as b0_2)
                        typesBuilder.g(trackType2)
                        sequenceBuilder.L = typesBuilder.j()
                    } else {
                        val types = sequenceBuilder.L as b0_2
                        val removed = H0_2(trackType2)
                        Preconditions.checkNotNull(types, "set1")
                        sequenceBuilder.L = D0_2(types, removed, 1).c()
                    }
                    adjustedSequence = c5.z_2(sequenceBuilder)
                } else {
                    // Explicit track types are kept unchanged, and only the adjusted items are
                    // added.
                    val sequenceBuilder = Zc.e_2(trackTypes)
                    (sequenceBuilder.K as P_2).d(adjustedItems)
                    adjustedSequence = c5.z_2(sequenceBuilder)
                }
                adjustedSequences.add(adjustedSequence)
            }
            val rebuilt = composition.b()
            rebuilt.c(adjustedSequences)
            // transformer.v holds the adjusted composition, while transformer.w keeps the one
            // built above.
            transformer.v = rebuilt.a()
            transformer.x = outputPath
            transformer.r.h()

            var startedTrimmed = false
            // transformer.c is set to true at build time above, so only the shape of the
            // composition decides this path.
            if (transformer.c) {
                // A single clipped item can take the trim path
                val singleClippedItem =
                    if (transformer.v.b.size <= 1 && (transformer.v.b.get(0) as c5.z_2).a.M <= 1) {
                        ((transformer.v.b.get(0) as c5.z_2).a.get(0) as y_2).a.e != z_2.f
                    } else {
                        false
                    }
                if (singleClippedItem) {
                    transformer.y = 5
                    val item = (transformer.v.b.get(0) as c5.z_2).a.get(0) as y_2
                    val itemMedia = item.a
                    val itemClipping = itemMedia.e
                    val clipStart = itemClipping.b
                    val clipEnd = itemClipping.d
                    val itemLocalConfig = itemMedia.b
                    val inputUri = itemLocalConfig.a.toString()
                    val future = J9.B_2()
                    // Reading starts at the clip start, and the callback runs on the executor once
                    // the future completes.
                    c5.t0_2(future, transformer.a, inputUri, clipStart).start()
                    val callback = L4.d_2()
                    callback.M = transformer
                    callback.J = clipEnd
                    callback.K = clipStart
                    callback.L = item
                    val executor = h2_2(4, transformer.p)
                    future.b(r_2(0, future, callback), executor)
                    startedTrimmed = true
                }
            }
            // Every composition that skips the trim path goes through the full export with no
            // start offset.
            if (!startedTrimmed) {
                transformer.i(
                    transformer.v,
                    e0_2(transformer.x, transformer.l, transformer.q, 0, null),
                    transformer.q,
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
