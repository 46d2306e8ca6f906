package app.errors

import app.billing.ChannelException

/** A plugin error answered to the Dart side with its code, message and details. */
class PluginError(code: String, message: String?, details: Any?) : ChannelException(code, message, details)
