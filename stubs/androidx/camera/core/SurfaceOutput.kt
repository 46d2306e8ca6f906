// Stand-in for CameraX's SurfaceOutput and the event handed back to its listener; holds what it is given.
package androidx.camera.core

interface SurfaceOutput {
    class Event(val surfaceOutput: Any?)
}
