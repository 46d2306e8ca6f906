// Stand-in for the holder of the Flutter JNI object.
package jni

class JniHolder(val jni: Any?)
