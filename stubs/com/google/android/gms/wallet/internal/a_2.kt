// Stand-in for the wallet client (obfuscated name): records each request with its completion source.
package com.google.android.gms.wallet.internal

import support.WalletRequest

class a_2 {
    @JvmField val requests = ArrayList<Pair<WalletRequest, Any?>>()
    fun y(request: WalletRequest, completion: Any?) { requests.add(request to completion) }
}
