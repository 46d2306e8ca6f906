// Stand-in for the media time helper: milliseconds <-> microseconds, the unset time kept as it is.
package media

object TimeUtil {
    private const val UNSET = -9223372036854775807L
    @JvmStatic fun msToUs(ms: Long): Long = if (ms == UNSET || ms == Long.MIN_VALUE) ms else ms * 1000
    @JvmStatic fun usToMs(us: Long): Long = if (us == UNSET || us == Long.MIN_VALUE) us else us / 1000
}
