// Stand-in for a media library's parser error; malformed content is flagged.
package media

import java.io.IOException

class ParseError(message: String?, cause: Throwable?, @JvmField val contentIsMalformed: Boolean) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun malformed(cause: Throwable?, message: String?) = ParseError(message, cause, true)
    }
}
