// Stand-in for Flutter's Dart messenger: the engine messenger, with each handler's task queue recorded.
package io.flutter.embedding.engine.dart

import channel.ChannelMessenger
import io.flutter.plugin.common.BinaryMessenger
import messaging.MessageHandler

open class DartMessenger : ChannelMessenger() {
    @JvmField val queues = HashMap<String, BinaryMessenger.TaskQueue?>()

    fun setMessageHandler(channel: String, handler: MessageHandler?, taskQueue: BinaryMessenger.TaskQueue?) {
        setMessageHandler(channel, handler)
        queues[channel] = taskQueue
    }

    fun makeBackgroundTaskQueue(options: BinaryMessenger.TaskQueueOptions) = BinaryMessenger.TaskQueue(options)
}
