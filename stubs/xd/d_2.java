// Kotlin's Continuation under an obfuscated name
package xd;
public interface d_2 extends kotlin.coroutines.Continuation<Object> {}
