// Stand-in for Flutter's binary messenger interface, with its task queue and task-queue options.
package io.flutter.plugin.common

import java.nio.ByteBuffer
import messaging.MessageHandler
import messaging.ReplyCallback

interface BinaryMessenger {
    fun setMessageHandler(channel: String, handler: MessageHandler?)
    fun send(channel: String, message: ByteBuffer?, callback: ReplyCallback?)
    fun send(channel: String, message: ByteBuffer?)
    fun setMessageHandler(channel: String, handler: MessageHandler?, taskQueue: TaskQueue?)
    fun makeBackgroundTaskQueue(options: TaskQueueOptions): TaskQueue

    /** A background task queue: the options it was made with. */
    class TaskQueue(@JvmField val options: TaskQueueOptions)

    class TaskQueueOptions(@JvmField val isSerial: Boolean = true)
}
