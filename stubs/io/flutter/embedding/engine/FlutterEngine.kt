// Stand-in for the Flutter engine: holds the messenger that channels use; runs no Dart.
package io.flutter.embedding.engine

import channel.ChannelMessenger

class FlutterEngine {
    @JvmField val messenger = ChannelMessenger()
}
