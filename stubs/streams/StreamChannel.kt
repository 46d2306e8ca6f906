// Stand-in for Flutter's event channel: listen and cancel calls from Dart reach the stream handler through the messenger.
package streams

import channel.CallHandler
import channel.CallResult
import channel.ChannelCall
import channels.ChannelSink
import channels.EventStreamHandler
import channels.Messenger
import codec.EventCodec

class StreamChannel(private val messenger: Messenger, private val name: String, @JvmField val codec: EventCodec, @JvmField val tag: Int) {
    fun setStreamHandler(handler: EventStreamHandler?) {
        messenger.setMethodCallHandler(name, if (handler == null) null else object : CallHandler {
            override fun onMethodCall(call: ChannelCall, result: CallResult) = when (call.method) {
                "listen" -> { handler.onListen(call.arguments, ChannelSink(messenger, name)); result.success(null) }
                "cancel" -> { handler.onCancel(call.arguments); result.success(null) }
                else -> result.notImplemented()
            }
        })
    }
}
