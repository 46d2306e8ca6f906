// Stand-in for the camera's device quirk registry: quirks registered for this device.
package quirks

object QuirkRegistry {
    @JvmField val quirks = ArrayList<Any>()
    @JvmStatic fun find(cls: Class<*>): Any? = quirks.firstOrNull { cls.isInstance(it) }
}
