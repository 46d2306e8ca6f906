// Stand-in for Flutter's standard method codec; the stand-in channels pass values without encoding.
package io.flutter.plugin.common

class StandardMethodCodec {
    companion object {
        @JvmField val INSTANCE = StandardMethodCodec()
    }
}
