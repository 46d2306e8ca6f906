// Stand-in for Flutter's message dispatcher: the engine messenger, with each handler's task queue recorded.
package dispatch

import channel.ChannelMessenger
import messaging.MessageHandler
import messaging.QueueOptions
import messaging.ReplyCallback
import queue.TaskQueue
import java.nio.ByteBuffer

open class MessageDispatcher : ChannelMessenger() {
    @JvmField val queues = HashMap<String, TaskQueue?>()

    fun dispatch(channel: String, buffer: ByteBuffer?, reply: ReplyCallback?) = send(channel, buffer, reply)

    fun setHandler(channel: String, handler: MessageHandler?, queue: TaskQueue?) {
        setMessageHandler(channel, handler)
        queues[channel] = queue
    }

    fun createQueue(options: QueueOptions) = TaskQueue(options)
}
