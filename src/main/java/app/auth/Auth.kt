package app.auth

enum class AuthErrorCode { AUTHORIZE_FAILURE }

/** An authorization failure reported to the Dart side as its result. */
data class AuthError(val code: AuthErrorCode, val message: String?, val details: Any?)
