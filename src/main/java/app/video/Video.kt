package app.video

import app.camera.Sink
import app.camera.session.SessionSetup
import app.futures.Completer
import java.util.concurrent.atomic.AtomicBoolean

/** The video capture use case that owns a session. */
class VideoCaptureOwner

/** The sink a video output currently writes to. */
class VideoOutputState {
    @JvmField var sink: Sink? = null
}

/** The capture callback that watches for a stream update; [isStatusUpdated] is set once it is done. */
class StreamUpdateListener(
    @JvmField val isStatusUpdated: AtomicBoolean,
    @JvmField val completer: Completer,
    @JvmField val setup: SessionSetup
)
