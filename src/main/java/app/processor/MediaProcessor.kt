/*
 * The call handler checks the method name and starts a background thread running a MediaMergeTask
 * built from the call's arguments, whose callback posts the path it gets to the main looper before
 * answering. The companion's mergeMedia and the instance's convertImageToVideo each write an MP4
 * through a MediaMuxer, feeding it Sample objects that carry one unit's bytes, time and key-frame
 * bit. Both drive codecs through runCodec, which pushes an input iterator in and hands format
 * changes and output samples to callbacks. samples reads an extractor's selected track lazily, and
 * transcodeAudio decodes, scales and re-encodes audio. Tracks are added and the muxer started
 * before samples are written, as MediaMuxer requires.
 */
package app.processor

import android.app.Activity
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.media.MediaMergeTask
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Handles the "processMedia" call: merges a video (or an image made into a video) with a cut of an
 * audio file, off the main thread, and replies with the merged file's path or null.
 */
class MediaProcessor(@JvmField val activity: Activity) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method != "processMedia") {
            result.notImplemented()
            return
        }
        // Going through Number lets Dart ints and doubles both work; a missing or non-numeric
        // argument throws here, on the calling thread, before any thread starts.
        fun number(key: String) = (call.argument(key) as Number).toDouble()
        // MethodChannel results are answered on the platform thread, so the background thread's
        // callback posts result.success to the main looper instead of calling it directly.
        val main = Handler(Looper.getMainLooper())
        Thread(
            MediaMergeTask(
                call.argument("path") as String, this, number("durationSec"),
                { path -> main.post { result.success(path) } },
                call.argument("audioPath") as String, number("startSec"), number("endSec"),
                number("leftVolume").toFloat(), number("rightVolume").toFloat(),
            )
        ).start()
    }

    /** Encodes the image at [path] as an H.264 video of [durationSec] in the cache folder; null on failure. */
    fun convertImageToVideo(path: String, durationSec: Double): String? {
        // An unreadable or undecodable file returns null before any output file is made.
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        // The encoder takes even dimensions only.
        val width = bitmap.width and 1.inv()
        // For example a 101×75 bitmap becomes 100×74; the last column and row are not copied.
        val height = bitmap.height and 1.inv()
        val pixels = IntArray(width * height)
        // The stride is the even width, so only the top-left width×height region of the bitmap is
        // read.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // The pixels are already copied, so the bitmap can be recycled before encoding.
        bitmap.recycle()
        val frame = toNv12(pixels, width, height)
        // For "photo.jpg" the output is "photo_image.mp4" in the cache folder.
        val out = File(activity.cacheDir, File(path).nameWithoutExtension + "_image.mp4")
        val format = MediaFormat.createVideoFormat(VIDEO_MIME, width, height).apply {
            // The semi-planar YUV 4:2:0 format matches the NV12 layout that toNv12 produces.
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
            setInteger(MediaFormat.KEY_BIT_RATE, 2_000_000)
            setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        }
        var encoder: MediaCodec? = null
        var muxer: MediaMuxer? = null
        return try {
            encoder = MediaCodec.createEncoderByType(VIDEO_MIME)
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.start()
            val mux = MediaMuxer(out.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer = mux
            var track = -1
            // At least one frame, so a zero or negative duration still gives a one-frame video;
            // 2.5 s gives 75 frames.
            val frames = maxOf(1, (durationSec * FRAME_RATE).toInt())
            // The same frame bytes are queued for every frame at index×1,000,000/30 µs: frame 1 at
            // 33,333, frame 74 at 2,466,666.
            val input = (0 until frames).asSequence().map { Sample(frame, it * 1_000_000L / FRAME_RATE, 0) }
            // The format callback adds the track and starts the muxer; MediaCodec reports its
            // output format before the first output buffer, so track is set before write uses it.
            runCodec(encoder, input.iterator(), { track = mux.addTrack(it); mux.start() }) { sample ->
                write(mux, track, sample)
            }
            mux.stop()
            out.path
        } catch (e: Exception) {
            Log.e(TAG, "convertImageToVideo failed", e)
            // Any failure is logged and the partly written file deleted, so the caller gets either
            // a finished file's path or null.
            out.delete()
            null
        } finally {
            encoder?.release()
            // An exception from releasing the muxer is swallowed, so it cannot replace the path or
            // null being returned.
            runCatching { muxer?.release() }
        }
    }

    /**
     * One unit of media: its bytes, presentation time in µs, and only the key-frame (sync) bit of
     * its flags, or 0.
     */
    private class Sample(val bytes: ByteArray, val timeUs: Long, val flags: Int)

    companion object {
        private const val TAG = "MediaProcessor"
        private const val VIDEO_MIME = MediaFormat.MIMETYPE_VIDEO_AVC
        private const val AUDIO_MIME = MediaFormat.MIMETYPE_AUDIO_AAC
        private const val FRAME_RATE = 30
        /**
         * Each dequeue in runCodec waits at most 10,000 µs (10 ms) before the loop polls again.
         */
        private const val TIMEOUT_US = 10_000L

        /**
         * Writes [outPath] with the video track of [videoPath] and the audio of [audioPath] cut to
         * [startSec]..[endSec], left and right channels scaled by the volumes, both no longer than
         * [durationSec]; false on failure.
         */
        @JvmStatic
        fun mergeMedia(
            videoPath: String, audioPath: String, outPath: String, startSec: Double, endSec: Double,
            durationSec: Double, leftVolume: Float, rightVolume: Float,
        ): Boolean {
            var video: MediaExtractor? = null
            var audio: MediaExtractor? = null
            var muxer: MediaMuxer? = null
            return try {
                video = MediaExtractor().apply { setDataSource(videoPath) }
                audio = MediaExtractor().apply { setDataSource(audioPath) }
                // A file with no video track, or next no audio track, returns false; the finally
                // block still releases both extractors.
                val videoFormat = selectTrack(video, "video/") ?: return false
                val audioFormat = selectTrack(audio, "audio/") ?: return false
                // Times are in µs: durationSec 15 gives limitUs 15,000,000.
                val limitUs = (durationSec * 1_000_000).toLong()
                val startUs = (startSec * 1_000_000).toLong()
                // The cut ends at endSec or at startSec plus the duration, whichever is earlier:
                // start 10 s, end 40 s, duration 15 s gives 10,000,000..25,000,000.
                val endUs = minOf((endSec * 1_000_000).toLong(), startUs + limitUs)
                // The audio is fully transcoded into memory before the muxer exists, because its
                // track is added with the encoder's output format.
                val (encodedFormat, encoded) = transcodeAudio(audio, audioFormat, startUs, endUs, leftVolume, rightVolume)

                val mux = MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                muxer = mux
                // The orientation hint has to be set before start, so the source video's rotation
                // carries over.
                if (videoFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                    mux.setOrientationHint(videoFormat.getInteger(MediaFormat.KEY_ROTATION))
                }
                // The video format is used as read from the extractor, so video samples pass
                // through without re-encoding.
                val videoTrack = mux.addTrack(videoFormat)
                val audioTrack = mux.addTrack(encodedFormat)
                mux.start()
                // The sequence is lazy, so breaking at the first sample at or past limitUs stops
                // reading the rest of the file.
                for (sample in samples(video)) {
                    if (sample.timeUs >= limitUs) break
                    write(mux, videoTrack, sample)
                }
                // Audio samples go in after all video, with times already shifted to start at 0.
                for (sample in encoded) write(mux, audioTrack, sample)
                mux.stop()
                true
            } catch (e: Exception) {
                Log.e(TAG, "mergeMedia failed", e)
                false
            } finally {
                video?.release()
                audio?.release()
                runCatching { muxer?.release() }
            }
        }

        /** Selects the first track whose mime type starts with [prefix]; its format, or null if none. */
        private fun selectTrack(extractor: MediaExtractor, prefix: String): MediaFormat? {
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                // The prefix "video/" matches a mime such as "video/avc"; a format without a mime
                // never matches. Only this track is selected, so reads return its samples alone.
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true) {
                    extractor.selectTrack(i)
                    return format
                }
            }
            return null
        }

        /** The selected track's samples, read one at a time. */
        private fun samples(extractor: MediaExtractor) = sequence {
            // One reused 4 MiB (4,194,304-byte) buffer holds each sample while it is copied out.
            val buffer = ByteBuffer.allocate(4 shl 20)
            while (true) {
                buffer.clear()
                // A negative size means the selected track has no more samples, which ends the
                // sequence.
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                // Each sample gets its own array, since the buffer is overwritten by the next
                // read.
                val bytes = ByteArray(size)
                buffer.position(0)
                buffer.get(bytes)
                // Time and flags are read before advance moves on; the sync flag has the same
                // value as MediaCodec's key-frame flag, so it goes straight into the muxer's
                // sample info.
                yield(Sample(bytes, extractor.sampleTime, extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC))
                extractor.advance()
            }
        }

        /** Decodes the audio samples in [startUs]..[endUs] (times moved to start at 0), scales the PCM and encodes it as AAC. */
        private fun transcodeAudio(
            extractor: MediaExtractor, format: MediaFormat, startUs: Long, endUs: Long, left: Float, right: Float,
        ): Pair<MediaFormat, List<Sample>> {
            // The seek lands on the sync sample at or before startUs; dropWhile discards samples
            // earlier than startUs and takeWhile stops reading at endUs. With startUs 10,000,000 a
            // sample at 10,023,000 is queued at 23,000.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val input = samples(extractor).dropWhile { it.timeUs < startUs }.takeWhile { it.timeUs < endUs }
                .map { Sample(it.bytes, it.timeUs - startUs, 0) }
            val pcm = ArrayList<Sample>()
            var pcmFormat = format
            val decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            try {
                decoder.configure(format, null, null, 0)
                decoder.start()
                // The decoder's reported format replaces pcmFormat, so the channel count and
                // sample rate below come from the decoded PCM; without a format change the source
                // format's values are used.
                runCodec(decoder, input.iterator(), { pcmFormat = it }) { pcm.add(it) }
            } finally {
                decoder.release()
            }
            val channels = pcmFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            // At unit volume on both sides the PCM is left untouched.
            if (left != 1f || right != 1f) pcm.forEach { scale(it.bytes, channels, left, right) }

            val encoderFormat = MediaFormat.createAudioFormat(AUDIO_MIME, pcmFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE), channels).apply {
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_BIT_RATE, 128_000)
                // runCodec queues each PCM chunk whole, so the input size is the largest chunk but
                // never under 16,384 bytes; with no chunks it is 16,384.
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, maxOf(16_384, pcm.maxOfOrNull { it.bytes.size } ?: 0))
            }
            val encoded = ArrayList<Sample>()
            var encodedFormat = encoderFormat
            val encoder = MediaCodec.createEncoderByType(AUDIO_MIME)
            try {
                encoder.configure(encoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                encoder.start()
                // runCodec leaves out codec-config buffers, so the codec-specific data reaches the
                // muxer only through this output format, which becomes the audio track's format.
                runCodec(encoder, pcm.iterator(), { encodedFormat = it }) { encoded.add(it) }
            } finally {
                encoder.release()
            }
            return encodedFormat to encoded
        }

        /** Scales 16-bit interleaved PCM in place: the first channel by [left], the others by [right]; mono by their mean. */
        private fun scale(pcm: ByteArray, channels: Int, left: Float, right: Float) {
            val samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            // limit counts 16-bit samples, half the byte count; index i belongs to channel i %
            // channels, so in stereo even indices are left and odd ones right.
            for (i in 0 until samples.limit()) {
                val volume = if (channels == 1) (left + right) / 2 else if (i % channels == 0) left else right
                // Results are clamped to 16 bits: 20,000 at volume 2.0 gives 32,767, at 0.5 gives
                // 10,000.
                samples.put(i, (samples.get(i) * volume).toInt().coerceIn(-32768, 32767).toShort())
            }
        }

        /**
         * Runs [codec] synchronously: queues each input sample, then end of stream, and hands each
         * output sample (codec config left out) to [onOutput] until end of stream.
         */
        private fun runCodec(
            codec: MediaCodec, input: Iterator<Sample>, onFormat: (MediaFormat) -> Unit, onOutput: (Sample) -> Unit,
        ) {
            // One info object is reused for every output buffer.
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            while (true) {
                if (!inputDone) {
                    // A negative index means no input buffer was free within the timeout; the loop
                    // drains output and tries again.
                    val index = codec.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        if (input.hasNext()) {
                            val sample = input.next()
                            // The whole sample must fit in the input buffer; for audio encoding
                            // KEY_MAX_INPUT_SIZE is sized for this.
                            codec.getInputBuffer(index)!!.put(sample.bytes)
                            codec.queueInputBuffer(index, 0, sample.bytes.size, sample.timeUs, sample.flags)
                        } else {
                            // End of stream is queued once, in an empty buffer, after the iterator
                            // runs out; from then on only output is drained.
                            codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        }
                    }
                }
                // Other negative results, such as no output ready yet, fall through and the loop
                // repeats.
                val index = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    onFormat(codec.outputFormat)
                } else if (index >= 0) {
                    // Empty and codec-config buffers are not handed on but are still released.
                    if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                        val buffer = codec.getOutputBuffer(index)!!
                        val bytes = ByteArray(info.size)
                        buffer.position(info.offset)
                        buffer.get(bytes)
                        // Only the key-frame bit of the output flags is kept, so end of stream and
                        // other flags never reach the muxer.
                        onOutput(Sample(bytes, info.presentationTimeUs, info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME))
                    }
                    // Buffers go back to the codec unrendered; the loop ends after the buffer
                    // carrying end of stream, whose data, if any, was handed on above.
                    codec.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
            }
        }

        private fun write(muxer: MediaMuxer, track: Int, sample: Sample) {
            val info = MediaCodec.BufferInfo()
            // The bytes are wrapped from offset 0, so the offset is 0 and the size is the whole
            // array.
            info.set(0, sample.bytes.size, sample.timeUs, sample.flags)
            muxer.writeSampleData(track, ByteBuffer.wrap(sample.bytes), info)
        }

        /** ARGB pixels to YUV 4:2:0 with interleaved U and V (NV12), BT.601 limited range. */
        private fun toNv12(argb: IntArray, width: Int, height: Int): ByteArray {
            // Width×height luma bytes, then one interleaved U,V pair per 2×2 block: 4×2 pixels
            // give 8 + 4 = 12 bytes.
            val out = ByteArray(width * height * 3 / 2)
            // uv starts right after the luma plane and advances two bytes per pair.
            var uv = width * height
            for (y in 0 until height) for (x in 0 until width) {
                val c = argb[y * width + x]
                val r = c shr 16 and 255
                val g = c shr 8 and 255
                val b = c and 255
                // Luma runs from black (0,0,0), giving (128 shr 8) + 16 = 16, to white
                // (255,255,255), giving (56,228 shr 8) + 16 = 235.
                out[y * width + x] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte()
                // Each 2×2 block's chroma comes from its top-left pixel only, U before V; a gray
                // pixel (r = g = b) gives 128 for both, as each row of coefficients sums to 0.
                if (y % 2 == 0 && x % 2 == 0) {
                    out[uv++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).toByte()
                    out[uv++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).toByte()
                }
            }
            return out
        }
    }
}
