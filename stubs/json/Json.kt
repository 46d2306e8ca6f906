// Stand-in for the JSON data encoder: writes objects through per-class encoders, values directly.
package json

import android.util.JsonWriter
import java.io.Writer
import serialization.EncodingFailure

fun interface ObjectEncoder {
    fun encode(obj: Any, context: JsonEncoderContext)
}

class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, (Any) -> Any?>,
    @JvmField val fallbackEncoder: ObjectEncoder = ObjectEncoder { o, _ -> throw EncodingFailure("Couldn't find encoder for type " + o.javaClass.canonicalName) },
    @JvmField val ignoreNullValues: Boolean = false
)

class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, (Any) -> Any?>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNullValues: Boolean
) {
    @JvmField val jsonWriter = JsonWriter(writer)

    fun add(name: String, value: Any?): JsonEncoderContext {
        if (value == null && ignoreNullValues) return this
        jsonWriter.name(name)
        return add(value)
    }

    fun add(value: Any?): JsonEncoderContext {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> { jsonWriter.beginObject(); for ((k, v) in value) add(k.toString(), v); jsonWriter.endObject() }
            is Collection<*> -> { jsonWriter.beginArray(); for (v in value) add(v); jsonWriter.endArray() }
            else -> {
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) return add(valueEncoder(value))
                jsonWriter.beginObject()
                (objectEncoders[value.javaClass] ?: fallbackEncoder).encode(value, this)
                jsonWriter.endObject()
            }
        }
        return this
    }

    fun finish() { jsonWriter.flush() }
}
