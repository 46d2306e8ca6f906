// Stand-in for Media3's ParserException; malformed content is flagged.
package androidx.media3.common

import java.io.IOException

class ParserException(message: String?, cause: Throwable?, @JvmField val contentIsMalformed: Boolean) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun createForMalformedManifest(message: String?, cause: Throwable?) = ParserException(message, cause, true)
    }
}
