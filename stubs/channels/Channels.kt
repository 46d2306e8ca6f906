// Stand-in for the event sink Flutter's event channel hands its listener, joined to the engine core in channel/Channel.kt.
package channels

import channel.ChannelMessenger
import io.flutter.plugin.common.EventChannel

/** The sink a stream channel hands its listener: each event goes to the messenger toward Dart. */
class ChannelSink(@JvmField val messenger: ChannelMessenger, @JvmField val name: String) : EventChannel.EventSink {
    override fun success(event: Any?) {
        messenger.sent.add(name to event)
    }
}
