// Stand-in for the React Native Stripe SDK's result map builders (utils/Mappers.kt), as plain maps.
package com.reactnativestripesdk.utils

import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent

fun createResult(key: String, value: Any?, additionalFields: Map<String, Any?>?): Map<String, Any?> = (additionalFields ?: emptyMap()) + (key to value)

fun mapFromPaymentIntentResult(intent: PaymentIntent): Map<String, Any?> = mapOf("id" to intent.id, "status" to intent.status?.name)

fun mapFromSetupIntentResult(intent: SetupIntent): Map<String, Any?> = mapOf("id" to intent.id, "status" to intent.status?.name)
