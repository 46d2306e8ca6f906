package app.billing

/** An error answered to the Dart side with its code, message and details. */
open class ChannelException(
    @JvmField val code: String,
    @JvmField val errorMessage: String?,
    @JvmField val details: Any?
) : RuntimeException(errorMessage)
