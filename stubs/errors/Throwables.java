// Kotlin's addSuppressed under another name
package errors;
public final class Throwables { public static void addSuppressed(Throwable t, Throwable s) { kotlin.ExceptionsKt.addSuppressed(t, s); } }
