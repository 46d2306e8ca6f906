// Stand-in for Flutter's JNI bridge: records what it is asked; no native engine.
package io.flutter.embedding.engine

class FlutterJNI {
    var fontManagerPrefetched = false
    fun prefetchDefaultFontManager() { fontManagerPrefetched = true }
}
