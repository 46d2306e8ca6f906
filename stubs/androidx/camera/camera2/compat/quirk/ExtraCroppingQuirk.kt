// Stand-in for the camera's extra-cropping device quirk.
package androidx.camera.camera2.compat.quirk

class ExtraCroppingQuirk
