package camera.highspeed

import android.hardware.camera2.CameraCaptureSession
import android.os.Handler
import kotlin.reflect.KClass

/** The device a session belongs to. */
interface CameraDeviceWrapper

/** Told of camera errors. */
interface CameraErrorListener

/** Wraps a capture session; unwrap answers the session for CameraCaptureSession and null otherwise. */
open class BaseCaptureSession(
    @JvmField val device: CameraDeviceWrapper,
    private val captureSession: CameraCaptureSession?,
    @JvmField val cameraErrorListener: CameraErrorListener,
    @JvmField val callbackHandler: Handler
) {
    open fun unwrap(type: KClass<*>): Any? = if (type == CameraCaptureSession::class) captureSession else null
}
