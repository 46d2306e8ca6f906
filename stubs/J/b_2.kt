// Stand-in for the camera's stream graph (obfuscated name): records the streams detached from it.
package J

open class b_2 {
    @JvmField val detached = ArrayList<Int>()
    open fun d(streamId: Int, surface: Any?) { detached.add(streamId) }
}
