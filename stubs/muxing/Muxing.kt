// Stand-ins for the items an asset loader sequence moves through, its error listener and step, and a muxer's timeout holder, frame sink and rotator; encode nothing.
package muxing

import android.graphics.Bitmap
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.SequenceAssetLoader

class Segment(val path: String)

class Segments(private val items: List<Segment>) {
    val limit get() = items.size
    operator fun get(index: Int): Any = items[index]
}

class ErrorListener {
    val errors = ArrayList<ExportException>()
    fun onError(e: ExportException) { errors.add(e) }
}

class WriterStep(val writer: SequenceAssetLoader) { var offset = 0L }

class MuxerState(val timeoutMs: Long, val errorListener: ErrorListener)

class MuxerHolder(val state: MuxerState)

class Muxer { val frames = ArrayList<Bitmap>(); fun onBitmap(bitmap: Bitmap) { frames.add(bitmap) } }

class Rotator { var degrees = 0; fun rotate() { degrees = (degrees + 90) % 360 } }
