// Stand-in for the media library's utilities: milliseconds to microseconds, unset and end-of-source kept.
package M3

object M_2 {
    @JvmStatic fun P(ms: Long) = if (ms == -9223372036854775807L || ms == Long.MIN_VALUE) ms else ms * 1000
}
