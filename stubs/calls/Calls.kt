// Stand-in for the Play services client's remote call, its result listener and the call state it tracks.
package calls

interface ClientCall {
    fun accept(client: Any?, completionSource: Any?)
}

interface ResultListener {
    fun onResult(result: Any?)
}

class CallState(@JvmField val call: Any?)
