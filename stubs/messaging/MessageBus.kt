// Stand-in for Flutter's binary messenger interface.
package messaging

import java.nio.ByteBuffer
import queue.TaskQueue

interface MessageBus {
    fun sendMessage(channel: String, handler: MessageHandler?)
    fun sendBinary(channel: String, buffer: ByteBuffer?, reply: ReplyCallback?)
    fun sendBinaryNoCallback(channel: String, buffer: ByteBuffer?)
    fun sendMessageWithReply(channel: String, handler: MessageHandler?, queue: TaskQueue?)
    fun createCodec(options: QueueOptions): TaskQueue
}
