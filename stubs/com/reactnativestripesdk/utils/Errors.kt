// Stand-in for the React Native Stripe SDK's error map builders (utils/Errors.kt), as plain maps.
package com.reactnativestripesdk.utils

fun mapError(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, stripeErrorCode: String?): Map<String, Any?> =
    mapOf("error" to mapOf("code" to code, "message" to message, "localizedMessage" to localizedMessage,
        "declineCode" to declineCode, "type" to type, "stripeErrorCode" to stripeErrorCode))

fun createFailedError(error: Throwable): Map<String, Any?> = mapError("Failed", error.message, error.localizedMessage, null, null, null)
