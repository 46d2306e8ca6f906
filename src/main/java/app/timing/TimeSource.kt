package app.timing

/** Gives the value at a time. */
fun interface TimeSource {
    fun at(time: Long): Any?
}
