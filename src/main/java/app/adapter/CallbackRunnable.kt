package app.adapter

import app.camera.session.SessionSetup
import app.video.StreamUpdateListener
import java.util.concurrent.atomic.AtomicBoolean

/** Kind 22: once the stream update is over, marks it done and removes its listener from the session. */
class CallbackRunnable(
    @JvmField val flag: AtomicBoolean,
    @JvmField val setup: SessionSetup,
    @JvmField val listener: StreamUpdateListener,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        flag.set(true)
        setup.builder.removeCallback(listener)
    }
}
