// Stand-in for the camera's list of device quirks.
package config

class QuirkList(vararg quirks: Any) {
    @JvmField val quirks: List<Any> = quirks.toList()
    /** The quirk of the given class, or null. */
    fun a(cls: Class<*>): Any? = quirks.firstOrNull { cls.isInstance(it) }
}
