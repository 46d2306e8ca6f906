// Stand-in for Play billing's records: purchase history and product details parsed from their JSON.
package com.android.billingclient.api

import org.json.JSONObject

/** a: the original JSON, b: its signature, c: the parsed JSON. */
class PurchaseHistoryRecord(@JvmField val a: String, @JvmField val b: String) {
    @JvmField val c = JSONObject(a)
}

class ProductDetails(json: String) {
    private val parsed = JSONObject(json)
    val productId: String = parsed.optString("productId")
    val productType: String = parsed.optString("type")
    val title: String = parsed.optString("title")
    val name: String = parsed.optString("name")
    val description: String = parsed.optString("description")
}
