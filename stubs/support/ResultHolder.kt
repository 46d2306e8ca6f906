// Stand-in for a library's result holder: the published result, the listeners waiting for it and a pending request.
package support

class ResultHolder {
    @JvmField var result: Any? = null
    @JvmField val listeners = ArrayList<Any>()
    @JvmField var pending: Any? = null
}
