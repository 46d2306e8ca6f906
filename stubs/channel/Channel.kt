// Stand-in for the Flutter engine's channels: handlers by channel name, calls delivered to them and replies read back; runs no Dart.
package channel

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.nio.ByteBuffer

/** The reply to one call: what the handler answered. */
class Reply : MethodChannel.Result {
    @JvmField var done = false
    @JvmField var value: Any? = null
    @JvmField var errorCode: String? = null
    @JvmField var errorMessage: String? = null
    @JvmField var notImplemented = false
    override fun success(result: Any?) { value = result; done = true }
    override fun error(code: String, message: String?, details: Any?) { errorCode = code; errorMessage = message; value = details; done = true }
    override fun notImplemented() { notImplemented = true; done = true }
}

/** The engine's messenger: method-call handlers and binary message handlers by channel name. */
open class ChannelMessenger : app.messaging.MessageBridge {
    val handlers = HashMap<String, MethodChannel.MethodCallHandler>()
    val binaryHandlers = HashMap<String, (ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit>()
    /** What the platform side sent toward Dart (stream events), in order, as (channel name, value). */
    val sent = ArrayList<Pair<String, Any?>>()

    fun setMethodCallHandler(name: String, handler: MethodChannel.MethodCallHandler?) { if (handler == null) handlers.remove(name) else handlers[name] = handler }

    /** Delivers a method call as the Dart side would; an unknown channel answers notImplemented, a handler that throws an "error" reply. */
    fun invoke(name: String, method: String, arguments: Any?): Reply {
        val reply = Reply()
        try {
            handlers[name]?.onMethodCall(MethodCall(method, arguments), reply) ?: reply.notImplemented()
        } catch (e: RuntimeException) {
            reply.error("error", e.message, null)
        }
        return reply
    }

    fun setMessageHandler(name: String, handler: ((ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit)?) {
        if (handler == null) binaryHandlers.remove(name) else binaryHandlers[name] = handler
    }

    /** Sends a binary message to the handler listening on the channel; with none, the reply gets null. */
    override fun send(name: String, message: ByteBuffer?, reply: ((ByteBuffer?) -> Unit)?) {
        binaryHandlers[name]?.invoke(message) { reply?.invoke(it) } ?: reply?.invoke(null)
    }
}
