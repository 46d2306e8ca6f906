package app.camera.session

/** A camera session being set up through its [builder]. */
class SessionSetup(@JvmField val builder: Builder) {
    /** Holds the session's tags and its repeating capture callbacks. */
    class Builder {
        @JvmField val tagBundle: Any = TagBundle()
        @JvmField val callbacks = ArrayList<Any>()

        fun addCallback(callback: Any) { callbacks.add(callback) }

        fun removeCallback(callback: Any) { callbacks.remove(callback) }
    }
}

class TagBundle {
    @JvmField val tags = HashMap<String, Any?>()
}
