// Stand-in for CameraX's MutableOptionsBundle: the camera's mutable option store, values by option key.
package androidx.camera.core.impl

class MutableOptionsBundle private constructor() {
    private val values = LinkedHashMap<Any, Any?>()
    fun retrieveOption(key: Any, default: Any?): Any? = if (values.containsKey(key)) values[key] else default
    fun insertOption(key: Any, value: Any?) { values[key] = value }

    companion object {
        @JvmStatic fun create() = MutableOptionsBundle()
    }
}
