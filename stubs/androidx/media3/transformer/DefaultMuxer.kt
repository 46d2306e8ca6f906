// Stand-in for Media3's DefaultMuxer.Factory: asks its FrameworkMuxer.Factory for supported MIME types; creates Android's MediaMuxer.
package androidx.media3.transformer

import android.media.MediaMuxer

class DefaultMuxer {
    class Factory {
        @JvmField val muxerFactory = FrameworkMuxer.Factory()
        fun create(path: String) = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }
}
