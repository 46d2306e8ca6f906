// Stand-in for CameraX's CameraQuirks: the camera's quirks.
package androidx.camera.camera2.compat.quirk

class CameraQuirks(val quirks: config.QuirkList)
