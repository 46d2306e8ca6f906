package app.billingclient

import org.json.JSONObject

/** The result of a billing client call: response code and debug message. */
class BillingOutcome(@JvmField val responseCode: Int, @JvmField val debugMessage: String)

/** One product of a user's alternative-billing choice, read from its JSON. */
class ChoiceProduct(json: JSONObject) {
    @JvmField val id: String = json.optString("id")
    @JvmField val type: String = json.optString("type")
    @JvmField val offerToken: String? = json.optString("offerToken").ifEmpty { null }
}
