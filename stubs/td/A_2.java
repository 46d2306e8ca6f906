// Kotlin's Unit under an obfuscated name (a = Unit)
package td;
public final class A_2 { public static final kotlin.Unit a = kotlin.Unit.INSTANCE; }
