// Stand-in for CameraX's DeviceQuirks: the camera's device quirk registry, quirks registered for this device.
package androidx.camera.camera2.internal.compat.quirk

object DeviceQuirks {
    @JvmField val quirks = ArrayList<Any>()
    @JvmStatic fun get(cls: Class<*>): Any? = quirks.firstOrNull { cls.isInstance(it) }
}
