// Stand-in for the camera's device quirk of JPEG bytes with junk before the start marker.
package androidx.camera.core.internal.compat.quirk

class IncorrectJpegMetadataQuirk
