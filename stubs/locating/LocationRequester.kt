// Stand-in for the location update requester: records each start with its options.
package locating

class LocationRequester(@JvmField val options: Any?) {
    @JvmField val started = ArrayList<Any?>()
    fun start(options: Any?) { started.add(options) }
}
