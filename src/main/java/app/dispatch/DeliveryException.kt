package app.dispatch

/** Thrown by a message target that cannot handle a delivered message. */
class DeliveryException(message: String?, cause: Throwable? = null) : Exception(message, cause)
