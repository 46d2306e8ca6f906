// Stand-in for Flutter's standard method codec; the stand-in channels pass values without encoding.
package codec

class EventCodec {
    companion object {
        @JvmField val instance = EventCodec()
    }
}
