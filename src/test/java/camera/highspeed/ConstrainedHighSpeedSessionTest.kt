/*
 * Checks that ConstrainedHighSpeedSession.unwrap returns its wrapped high-speed session for both
 * the high-speed class and its CameraCaptureSession base, and null for an unrelated class.
 */
package camera.highspeed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class ConstrainedHighSpeedSessionTest {
    @Test
    fun unwrapAnswersTheHighSpeedSessionThenTheBase() {
        // Unsafe allocates the platform implementation class without running any constructor,
        // giving a real instance of the session type to wrap.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val highSpeed = unsafe.allocateInstance(
            Class.forName("android.hardware.camera2.impl.CameraConstrainedHighSpeedCaptureSessionImpl")
        ) as CameraConstrainedHighSpeedCaptureSession
        // Empty device and listener objects are enough because only unwrap is called.
        val session = ConstrainedHighSpeedSession(
            object : CameraDeviceWrapper {}, highSpeed, object : CameraErrorListener {}, Handler(Looper.getMainLooper())
        )
        assertSame(highSpeed, session.unwrap(CameraConstrainedHighSpeedCaptureSession::class))
        assertSame(highSpeed, session.unwrap(CameraCaptureSession::class))
        assertNull(session.unwrap(String::class))
    }
}
