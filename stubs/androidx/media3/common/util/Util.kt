// Stand-in for Media3's Util: milliseconds to microseconds, unset and end-of-source kept.
package androidx.media3.common.util

object Util {
    @JvmStatic fun msToUs(timeMs: Long) = if (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) timeMs else timeMs * 1000
}
