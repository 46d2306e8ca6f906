// Stand-in for the camera's ultra-wide flash underexposure device quirk.
package androidx.camera.camera2.compat.quirk

class UltraWideFlashCaptureUnderexposureQuirk
