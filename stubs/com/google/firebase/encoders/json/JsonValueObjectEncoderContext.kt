// Stand-in for Firebase encoders' JsonValueObjectEncoderContext: writes objects through per-class encoders, values directly.
package com.google.firebase.encoders.json

import android.util.JsonWriter
import com.google.firebase.encoders.ObjectEncoder
import java.io.Writer

class JsonValueObjectEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, (Any) -> Any?>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNullValues: Boolean
) {
    @JvmField val jsonWriter = JsonWriter(writer)

    fun add(name: String, value: Any?): JsonValueObjectEncoderContext {
        if (value == null && ignoreNullValues) return this
        jsonWriter.name(name)
        return add(value)
    }

    fun add(value: Any?): JsonValueObjectEncoderContext {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> { jsonWriter.beginObject(); for ((k, v) in value) add(k.toString(), v); jsonWriter.endObject() }
            is Collection<*> -> { jsonWriter.beginArray(); for (v in value) add(v); jsonWriter.endArray() }
            else -> {
                // Byte arrays and enums with no registered encoder reach the fallback here,
                // whereas Firebase writes them as Base64 text and as the enum's name.
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) return add(valueEncoder(value))
                jsonWriter.beginObject()
                (objectEncoders[value.javaClass] ?: fallbackEncoder).encode(value, this)
                jsonWriter.endObject()
            }
        }
        return this
    }

    fun close() { jsonWriter.flush() }
}
