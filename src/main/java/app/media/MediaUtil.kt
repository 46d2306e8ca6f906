package app.media

object MediaUtil {
    /** [value] clamped to [min]..[max]; [min] wins when the range is empty. */
    @JvmStatic
    fun constrainValue(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max))
}
