package app.state

/** The registry entries, read and replaced under [lock]. */
object GlobalState {
    @JvmField val lock = Any()
    @JvmField var entries: List<*> = emptyList<Any>()
}
