package app.audio

import app.futures.Completer
import java.util.concurrent.Executor

/** An audio source whose work runs on [executor]. */
class AudioSource(@JvmField val executor: Executor) {
    @JvmField var released = false
}

/** Kind 0: releases the source, then completes the completer with null. */
class AudioSourceTask(@JvmField val kind: Int, @JvmField val source: AudioSource, @JvmField val completer: Completer) : Runnable {
    override fun run() {
        source.released = true
        completer.set(null)
    }
}
