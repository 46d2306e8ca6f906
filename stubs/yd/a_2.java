// Kotlin's CoroutineSingletons under an obfuscated name
package yd;
public enum a_2 { COROUTINE_SUSPENDED }
