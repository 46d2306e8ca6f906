// Stand-in for Flutter's event channel: listen and cancel calls from Dart reach the stream handler through the messenger.
package io.flutter.plugin.common

import channel.ChannelMessenger
import channels.ChannelSink

class EventChannel(private val messenger: ChannelMessenger, private val name: String, @JvmField val codec: StandardMethodCodec, @JvmField val tag: Int) {
    fun setStreamHandler(handler: StreamHandler?) {
        messenger.setMethodCallHandler(name, if (handler == null) null else object : MethodChannel.MethodCallHandler {
            override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) = when (call.method) {
                "listen" -> { handler.onListen(call.arguments, ChannelSink(messenger, name)); result.success(null) }
                "cancel" -> { handler.onCancel(call.arguments); result.success(null) }
                else -> result.notImplemented()
            }
        })
    }

    /** Flutter's event sink: events sent toward the Dart listener. */
    interface EventSink {
        fun success(event: Any?)
    }

    interface StreamHandler {
        fun onListen(arguments: Any?, events: EventSink?)
        fun onCancel(arguments: Any?)
    }
}
