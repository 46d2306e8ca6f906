// Stand-in for Firebase encoders' JsonDataEncoderBuilder: the encoders by class, the fallback and the null setting.
package com.google.firebase.encoders.json

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder

class JsonDataEncoderBuilder(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, (Any) -> Any?>,
    @JvmField val fallbackEncoder: ObjectEncoder = ObjectEncoder { o, _ -> throw EncodingException("Couldn't find encoder for type " + o.javaClass.canonicalName) },
    @JvmField val ignoreNullValues: Boolean = false
)
