// Stand-in for the camera's stream id formatter (obfuscated name).
package F

object p0_2 {
    @JvmStatic fun a(streamId: Int): String = "StreamId(value=$streamId)"
}
