package app.billing.convert

import app.billing.messages.BillingResponse
import app.billing.messages.ProductDetailsEntry
import app.billing.messages.ProductType
import app.billingclient.BillingOutcome
import com.android.billingclient.api.ProductDetails

/** Converts billing client results into the messages sent to the Dart side. */
object Converters {
    @JvmStatic
    fun toBillingResponse(result: BillingOutcome) = BillingResponse(result.responseCode.toLong(), result.debugMessage)

    /** A null list converts to an empty one. */
    @JvmStatic
    fun toProductDetailsList(list: List<*>?): List<ProductDetailsEntry> = list.orEmpty().map {
        val details = it as ProductDetails
        ProductDetailsEntry(
            details.productId,
            if (details.productType == "subs") ProductType.SUBS else ProductType.INAPP,
            details.title, details.name, details.description
        )
    }
}
