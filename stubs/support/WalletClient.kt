// Stand-in for the Play services wallet client: records each request with its completion source.
package support

class WalletClient {
    @JvmField val requests = ArrayList<Pair<WalletRequest, Any?>>()
    fun sendRequest(request: WalletRequest, completion: Any?) { requests.add(request to completion) }
}
