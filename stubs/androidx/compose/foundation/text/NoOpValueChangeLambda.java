// Compose foundation stand-in: a no-op callback lambda (kind 2: the default onValueChange of LegacyTextFieldState)
package androidx.compose.foundation.text;
public final class NoOpValueChangeLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public NoOpValueChangeLambda(int kind) { this.kind = kind; }
    public Object invoke(Object value) { return kotlin.Unit.INSTANCE; }
}
