// Stand-in for Flutter loader's init task: holds the loader whose JNI bridge it uses.
package engine

class EngineHolder(val flutterLoader: Any?)
