// Stand-in for a segmented muxer: a writer moving through output segments with one track each, reporting export errors; encodes nothing.
package muxing

import android.graphics.Bitmap
import android.os.Looper
import androidx.media3.transformer.ExportException
import java.io.ByteArrayOutputStream

class Segment(val path: String)

class Segments(private val items: List<Segment>) {
    val limit get() = items.size
    operator fun get(index: Int): Any = items[index]
}

class Track(val segment: Segment, val looper: Looper, val tag: Any?) {
    var started = false
    var released = false
    var bytesWritten = 0L
    fun start() { started = true }
    fun release() { released = true }
}

class TrackFactory {
    fun createTrack(segment: Segment, looper: Looper, writer: Writer, tag: Any?) = Track(segment, looper, tag)
}

class ErrorListener {
    val errors = ArrayList<ExportException>()
    fun onError(e: ExportException) { errors.add(e) }
}

class Writer(val segments: Segments, var track: Track, val trackFactory: TrackFactory, val mediaTag: Any?, val errorListener: ErrorListener) {
    var stopped = false
    var sampleReady = false
    var segmentIndex = 0
    var sequence = 0
    val chunk = ByteArrayOutputStream()
    val bytesWritten get() = track.bytesWritten

    fun flushChunk() { track.bytesWritten += chunk.size(); chunk.reset() }
    fun onError(e: ExportException) = errorListener.onError(e)
}

class WriterStep(val writer: Writer) { var offset = 0L }

class MuxerState(val timeoutMs: Long, val errorListener: ErrorListener)

class MuxerHolder(val state: MuxerState)

class Muxer { val frames = ArrayList<Bitmap>(); fun onBitmap(bitmap: Bitmap) { frames.add(bitmap) } }

class Rotator { var degrees = 0; fun rotate() { degrees = (degrees + 90) % 360 } }
