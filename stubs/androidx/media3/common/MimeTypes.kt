// Stand-in for Media3's MimeTypes: the track type of a MIME type (from its top-level type).
package androidx.media3.common

object MimeTypes {
    @JvmStatic fun getTrackType(mimeType: String) = when (mimeType.substringBefore('/')) {
        "audio" -> 1
        "video" -> 2
        "image" -> 4
        else -> -1
    }
}
