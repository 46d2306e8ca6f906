// Stand-in for CameraX's image capture ProcessingRequest: its request id.
package androidx.camera.core.imagecapture

class ProcessingRequest(@JvmField val requestId: Int)
