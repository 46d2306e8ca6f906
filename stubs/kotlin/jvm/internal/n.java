// Stand-in for Kotlin's lambda base class (obfuscated name).
package kotlin.jvm.internal;

public abstract class n {}
