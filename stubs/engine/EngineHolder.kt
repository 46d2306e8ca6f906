// Stand-in for the Flutter engine's holder of its JNI holder.
package engine

class EngineHolder(val jniHolder: Any?)
