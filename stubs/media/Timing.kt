// Stand-in for a segment's timing (position, start, duration) and its builder.
package media

class Timing(builder: Builder) {
    val position = builder.position
    val start = builder.start
    val duration = builder.duration

    fun buildUpon() = Builder(position, start, duration)

    class Builder(var position: Long = 0, var start: Long = 0, var duration: Long = 0)
}
