/*
 * Wraps a constrained high-speed capture session in the shared capture-session base class, so
 * callers can get the raw platform session back through unwrap.
 */
package camera.highspeed

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession
import android.os.Handler
import kotlin.reflect.KClass

class ConstrainedHighSpeedSession(
    device: CameraDeviceWrapper,
    val session: CameraConstrainedHighSpeedCaptureSession?,
    cameraErrorListener: CameraErrorListener,
    callbackHandler: Handler
) : BaseCaptureSession(device, session, cameraErrorListener, callbackHandler) {

    // Exposes the underlying high-speed session when asked for its exact type.
    override fun unwrap(type: KClass<*>): Any? {
        // Only an exact KClass match returns the field, which may be null; any other type,
        // including a supertype, is passed to the base class.
        if (type == CameraConstrainedHighSpeedCaptureSession::class) {
            return session
        }
        return super.unwrap(type)
    }
}
