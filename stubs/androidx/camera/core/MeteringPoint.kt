// Stand-in for CameraX's MeteringPoint: its normalized x and y.
package androidx.camera.core

class MeteringPoint(val x: Float, val y: Float)
