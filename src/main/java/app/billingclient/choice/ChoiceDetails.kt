package app.billingclient.choice

import app.billingclient.ChoiceProduct
import org.json.JSONObject

/** The details of a user's alternative-billing choice, parsed from its original JSON. */
class ChoiceDetails(originalJson: String) {
    @JvmField val json = JSONObject(originalJson)
    @JvmField val products = ArrayList<ChoiceProduct>()

    init {
        val array = json.optJSONArray("products")
        if (array != null) for (i in 0 until array.length()) products.add(ChoiceProduct(array.getJSONObject(i)))
    }
}
