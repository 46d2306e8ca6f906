package app.channel

import app.messaging.ChannelCodec
import app.messaging.MessageBridge
import app.messaging.reply.MessageReply

/** A message channel: sends values encoded by [codec] on the channel [name] of [messenger] and decodes the reply. */
class ChannelSender(
    @JvmField val messenger: MessageBridge,
    @JvmField val name: String,
    @JvmField val codec: ChannelCodec,
    taskQueue: Any?,
    flags: Int,
    marker: Boolean
) {
    fun send(message: Any?, reply: MessageReply?) {
        messenger.send(name, codec.encodeMessage(message), reply?.let { r -> { bytes -> r.send(codec.decodeMessage(bytes)) } })
    }
}
