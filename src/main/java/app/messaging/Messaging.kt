package app.messaging

import app.messaging.reply.MessageReply
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer

/** Handles one message received on a message channel and answers it through [MessageReply]. */
interface ChannelMessageHandler {
    fun onMessage(o: Any?, reply: MessageReply)
}

/** A binary messenger: sends encoded messages on named channels and hands the encoded reply back. */
interface MessageBridge {
    fun send(name: String, message: ByteBuffer?, reply: ((ByteBuffer?) -> Unit)?)
}

/**
 * Encodes values as type-tagged bytes: null, booleans, Int, Long, strings, lists and maps.
 * Subclasses add their message types under tags from 129 on.
 */
open class ChannelCodec {
    fun encodeMessage(message: Any?): ByteBuffer? {
        if (message == null) return null
        val bytes = ByteArrayOutputStream()
        writeValue(DataOutputStream(bytes), message)
        return ByteBuffer.wrap(bytes.toByteArray())
    }

    fun decodeMessage(message: ByteBuffer?): Any? {
        if (message == null) return null
        val bytes = ByteArray(message.remaining())
        message.duplicate().get(bytes)
        return readValue(DataInputStream(bytes.inputStream()))
    }

    open fun writeValue(out: DataOutputStream, value: Any?) {
        when (value) {
            null -> out.writeByte(0)
            true -> out.writeByte(1)
            false -> out.writeByte(2)
            is Int -> { out.writeByte(3); out.writeInt(value) }
            is Long -> { out.writeByte(4); out.writeLong(value) }
            is String -> { val b = value.toByteArray(); out.writeByte(7); out.writeInt(b.size); out.write(b) }
            is List<*> -> { out.writeByte(12); out.writeInt(value.size); value.forEach { writeValue(out, it) } }
            is Map<*, *> -> { out.writeByte(13); out.writeInt(value.size); value.forEach { (k, v) -> writeValue(out, k); writeValue(out, v) } }
            else -> throw IllegalArgumentException("Unsupported value: '$value' of type '${value.javaClass}'")
        }
    }

    fun readValue(input: DataInputStream): Any? = readValueOfType(input.readUnsignedByte(), input)

    open fun readValueOfType(type: Int, input: DataInputStream): Any? = when (type) {
        0 -> null
        1 -> true
        2 -> false
        3 -> input.readInt()
        4 -> input.readLong()
        7 -> String(ByteArray(input.readInt()).also { input.readFully(it) })
        12 -> List(input.readInt()) { readValue(input) }
        13 -> LinkedHashMap<Any?, Any?>().apply { repeat(input.readInt()) { put(readValue(input), readValue(input)) } }
        else -> throw IllegalArgumentException("Message corrupted: unknown type $type")
    }
}
