// Stand-in for Media3's Util: milliseconds <-> microseconds, unset and end-of-source kept.
package androidx.media3.common.util

object Util {
    @JvmStatic fun msToUs(timeMs: Long) = if (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) timeMs else timeMs * 1000
    @JvmStatic fun usToMs(timeUs: Long): Long = if (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) timeUs else timeUs / 1000
}
