// Stand-in for Flutter's channel types, joined to the engine core in channel/Channel.kt.
package channels

import channel.ChannelMessenger

typealias Messenger = ChannelMessenger

/** Flutter's event sink: events sent toward the Dart listener. */
interface Sink {
    fun success(event: Any?)
}

/** The sink a stream channel hands its listener: each event goes to the messenger toward Dart. */
class ChannelSink(@JvmField val messenger: Messenger, @JvmField val name: String) : Sink {
    override fun success(event: Any?) {
        messenger.sent.add(name to event)
    }
}

interface EventStreamHandler {
    fun onListen(arguments: Any?, events: Sink?)
    fun onCancel(arguments: Any?)
}

/** Flutter's method channel: a messenger and a channel name. */
class CallChannel(@JvmField val messenger: Messenger, @JvmField val name: String)
