// Stand-in for the Play services client's result listener and the call state it tracks.
package calls

interface ResultListener {
    fun onResult(result: Any?)
}

class CallState(@JvmField val call: Any?)
