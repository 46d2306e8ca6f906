// Stand-in for the media library's transformer: holds the composition and exports a clip with Android's MediaExtractor and MediaMuxer; cancel stops it.
package c5

import F9.P_2
import F9.T
import F9.b0_2
import F9.t0_2
import J3.G_2
import J3.k0_2
import J9.B_2
import K3.u_2
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeoutException

interface TransformerListener {
    fun onCompleted()
    fun onError(e: Exception)
}

class Listeners : CopyOnWriteArrayList<TransformerListener>() {
    fun a(listener: TransformerListener) { add(listener) }
}

/** Calls the listeners on the transformer's looper once the export has ended. */
class ComponentListener(private val listeners: Listeners, private val handler: Handler) {
    fun done(error: Exception?) {
        handler.post { for (l in listeners) if (error == null) l.onCompleted() else l.onError(error) }
    }
}

class ExportResult {
    @JvmField var samples = 0
    fun h() { samples = 0 }
}

class MimeSupport {
    fun a(trackType: Int): List<String> = when (trackType) {
        1 -> listOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")
        2 -> listOf("video/avc", "video/hevc", "video/mp4v-es", "video/3gpp", "video/av01")
        else -> emptyList()
    }
}

class MuxerFactory {
    @JvmField val a = MimeSupport()
    fun create(path: String) = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
}

class F_2(@JvmField val a: T, @JvmField val b: T) {
    companion object {
        @JvmField val c = F_2(t0_2.N, t0_2.N)
    }
}

class x_2 {
    lateinit var a: G_2
    @JvmField var b = true
    @JvmField var d = -9223372036854775807L
    @JvmField var e = -2147483647
    @JvmField var f = F_2.c
    @JvmField var g = u_2.a
    @JvmField var h = false
}

class y_2(builder: x_2) {
    @JvmField val a = builder.a
    @JvmField val b = builder.b
    private val d = builder.d
    private val e = builder.e
    private val f = builder.f
    @JvmField val g = builder.g
    private val h = builder.h

    fun a() = x_2().also { it.a = a; it.b = b; it.d = d; it.e = e; it.f = f; it.g = g; it.h = h }
}

/** A sequence: its items, track types, and whether audio (c) and video (d) are kept. */
class z_2(builder: Zc.e_2) {
    @JvmField val a = (builder.K as P_2).g()
    @Suppress("UNCHECKED_CAST") @JvmField val b = builder.L as b0_2
    @JvmField val c = a.any { (it as y_2).b }
    @JvmField val d = true
}

class Composition(@JvmField val b: T, private val settings: k0_2, private val effects: F_2) {
    fun b() = m().also { it.b = b; it.c = settings; it.d = effects }
}

class m {
    @JvmField var b = t0_2.N
    @JvmField var c = k0_2.d
    @JvmField var d = F_2.c
    fun c(sequences: List<*>) = apply { b = T.s(sequences) }
    fun a() = Composition(b, c, d)
}

class p0_2(
    @JvmField val a: Context, b: Ea.Request?, @JvmField val c: Boolean, d: Any?, e: Any?, @JvmField val f: Long, g: Any?,
    @JvmField val h: Listeners, i: Any?, j: Any?, k: Any?, @JvmField val l: MuxerFactory, @JvmField val m: Looper,
    n: Any?, o: Any?, @JvmField val p: Handler
) {
    @JvmField val q = ComponentListener(h, p)
    @JvmField val r = ExportResult()
    lateinit var v: Composition
    @JvmField var w: Composition? = null
    lateinit var x: String
    @JvmField var y = 0
    @JvmField var B: z0_2? = null
    @Volatile @JvmField var cancelled = false

    /** Stops the export in progress: its watchdog stops and no more output is written. */
    fun cancel() { cancelled = true; B?.c?.shutdownNow() }

    /** Exports the first sequence's first item, clipped, with audio when its sequence keeps track type 1. */
    fun i(composition: Composition, muxer: e0_2, listener: ComponentListener, offsetUs: Long) {
        val sequence = composition.b[0] as z_2
        val item = sequence.a[0] as y_2
        muxer.write(a, item.a.b.a.toString(), item.a.e.b, item.a.e.d, sequence.b.contains(1), offsetUs, r)
    }
}

class e0_2(@JvmField val a: String, private val factory: MuxerFactory, private val listener: ComponentListener, mode: Int, extra: Any?) {
    /**
     * Copies the video samples, and the audio ones when [audio], timed startUs..endUs (end Long.MIN_VALUE: to the end),
     * shifted to start at offsetUs, into the output; then tells the listener.
     */
    fun write(context: Context, uri: String, startUs: Long, endUs: Long, audio: Boolean, offsetUs: Long, result: ExportResult) {
        val extractor = MediaExtractor()
        val error = try {
            extractor.setDataSource(context, Uri.parse(uri), null)
            val tracks = (0 until extractor.trackCount).filter {
                val type = J3.M_2.h(extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME) ?: "")
                type == 2 || type == 1 && audio
            }
            // A muxer with no track refuses to start.
            check(tracks.isNotEmpty()) { "No track to export" }
            val muxer = factory.create(a)
            val outputTracks = tracks.map { muxer.addTrack(extractor.getTrackFormat(it)) }
            muxer.start()
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            // One track at a time, as the extractor reads one selected track.
            for ((i, track) in tracks.withIndex()) {
                extractor.selectTrack(track)
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                while (true) {
                    buffer.clear()
                    val n = extractor.readSampleData(buffer, 0)
                    if (n < 0) break
                    val time = extractor.sampleTime
                    if (time >= startUs && (endUs == Long.MIN_VALUE || time <= endUs)) {
                        info.set(0, n, time - startUs + offsetUs, extractor.sampleFlags)
                        muxer.writeSampleData(outputTracks[i], buffer, info)
                        result.samples++
                    }
                    extractor.advance()
                }
                extractor.unselectTrack(track)
            }
            muxer.stop()
            muxer.release()
            null
        } catch (e: Exception) {
            e
        } finally {
            extractor.release()
        }
        listener.done(error)
    }
}

/** Reads the input's tracks off the looper and completes the future with their count. */
class t0_2(private val future: B_2, private val context: Context, private val uri: String, startUs: Long) : Thread() {
    override fun run() {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(context, Uri.parse(uri), null)
            check(extractor.trackCount > 0) { "No track to export" }
            future.f.set(extractor.trackCount)
        } catch (e: Exception) {
            future.f.setException(e)
        } finally {
            extractor.release()
        }
    }
}

class n0(private val transformer: p0_2) : Runnable {
    override fun run() = transformer.q.done(TimeoutException("Export timed out"))
}

class z0_2(timeoutMs: Long, callback: Runnable) {
    @JvmField val c: ExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField var d: ScheduledFuture<*>? = null
}
