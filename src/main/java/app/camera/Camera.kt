package app.camera

/** Receives a video output's frames. */
interface Sink

interface SinkSetter {
    fun setSink(u: Sink)
}
