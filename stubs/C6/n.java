// Kotlin's Result helpers under an obfuscated name (M = throwOnFailure)
package C6;
public final class n { public static void M(Object result) { kotlin.ResultKt.throwOnFailure(result); } }
