// Stand-in for CameraPipe's StreamId: a value class whose text is "StreamId(value=N)".
package androidx.camera.camera2.pipe

@JvmInline
value class StreamId(val value: Int)
