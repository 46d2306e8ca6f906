// Stand-in for Media3's FrameworkMuxer.Factory: lists the sample MIME types Android's MediaMuxer takes per track type.
package androidx.media3.transformer

class FrameworkMuxer {
    class Factory {
        fun getSupportedSampleMimeTypes(trackType: Int): List<String> = when (trackType) {
            1 -> listOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")
            2 -> listOf("video/avc", "video/hevc", "video/mp4v-es", "video/3gpp", "video/av01")
            else -> emptyList()
        }
    }
}
