// Stand-in for CameraX's Quirks: the camera's list of device quirks.
package androidx.camera.core.impl

class Quirks(vararg quirks: Any) {
    @JvmField val quirks: List<Any> = quirks.toList()
    /** The quirk of the given class, or null. */
    fun get(cls: Class<*>): Any? = quirks.firstOrNull { cls.isInstance(it) }
}
