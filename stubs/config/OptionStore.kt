// Stand-in for the camera's mutable option store: values by option key.
package config

class OptionStore private constructor() {
    private val values = LinkedHashMap<Any, Any?>()
    fun retrieve(key: Any, default: Any?): Any? = if (values.containsKey(key)) values[key] else default
    fun insert(key: Any, value: Any?) { values[key] = value }

    companion object {
        @JvmStatic fun create() = OptionStore()
    }
}
