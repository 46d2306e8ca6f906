// Stand-in for Firebase encoders' ObjectEncoder: writes one object's fields to the JSON context.
package com.google.firebase.encoders

import com.google.firebase.encoders.json.JsonValueObjectEncoderContext

fun interface ObjectEncoder {
    fun encode(obj: Any, context: JsonValueObjectEncoderContext)
}
