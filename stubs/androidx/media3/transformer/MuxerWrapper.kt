// Stand-in for Media3's MuxerWrapper: copies the clip's samples with Android's MediaExtractor and MediaMuxer, then tells the transformer's component listener.
package androidx.media3.transformer

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import androidx.media3.common.MimeTypes
import java.nio.ByteBuffer

class MuxerWrapper(
    @JvmField val outputPath: String, private val muxerFactory: DefaultMuxer.Factory, private val listener: Transformer.ComponentListener,
    muxerMode: Int, appendVideoFormat: Any?
) {
    /**
     * Copies the video samples, and the audio ones when [audio], timed startUs..endUs (end Long.MIN_VALUE: to the end),
     * shifted to start at offsetUs, into the output; then tells the listener.
     */
    fun write(context: Context, uri: String, startUs: Long, endUs: Long, audio: Boolean, offsetUs: Long, result: ExportResult.Builder) {
        val extractor = MediaExtractor()
        val error = try {
            extractor.setDataSource(context, Uri.parse(uri), null)
            val tracks = (0 until extractor.trackCount).filter {
                val type = MimeTypes.getTrackType(extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME) ?: "")
                type == 2 || type == 1 && audio
            }
            // A muxer with no track refuses to start.
            check(tracks.isNotEmpty()) { "No track to export" }
            val muxer = muxerFactory.create(outputPath)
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
