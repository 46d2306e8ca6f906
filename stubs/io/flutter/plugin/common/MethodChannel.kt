// Stand-in for Flutter's method channel: a messenger and a channel name; its Result is the reply a handler sends back to the Dart side.
package io.flutter.plugin.common

import channel.ChannelMessenger

class MethodChannel(@JvmField val messenger: ChannelMessenger, @JvmField val name: String) {
    interface Result {
        fun success(result: Any?)
        fun error(code: String, message: String?, details: Any?)
        fun notImplemented()
    }

    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }
}
