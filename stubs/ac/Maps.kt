// Stand-in for the React Native Stripe SDK's error map (e_2) and result map (h_2) builders, as plain maps
package ac

import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent

object e_2 {
    @JvmStatic
    fun f(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, stripeErrorCode: String?): Map<String, Any?> =
        mapOf("error" to mapOf("code" to code, "message" to message, "localizedMessage" to localizedMessage,
            "declineCode" to declineCode, "type" to type, "stripeErrorCode" to stripeErrorCode))

    @JvmStatic
    fun e(error: Throwable): Map<String, Any?> = f("Failed", error.message, error.localizedMessage, null, null, null)
}

object h_2 {
    @JvmStatic
    fun b(key: String, value: Any?, extra: Map<String, Any?>?): Map<String, Any?> = (extra ?: emptyMap()) + (key to value)

    @JvmStatic
    fun g(intent: PaymentIntent): Map<String, Any?> = mapOf("id" to intent.id, "status" to intent.status?.name)

    @JvmStatic
    fun i(intent: SetupIntent): Map<String, Any?> = mapOf("id" to intent.id, "status" to intent.status?.name)
}
