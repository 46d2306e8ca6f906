// Stand-in for Flutter's loader: holds the JNI bridge its init task prefetches the font manager through.
package io.flutter.embedding.engine.loader

class FlutterLoader(val flutterJNI: Any?)
