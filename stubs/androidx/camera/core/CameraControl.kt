// Stand-in for CameraX's CameraControl: its cancelled-operation error.
package androidx.camera.core

interface CameraControl {
    class OperationCanceledException(message: String?) : RuntimeException(message)
}
