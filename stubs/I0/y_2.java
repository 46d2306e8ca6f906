// Compose UI stand-in: a no-op callback (kind 2: the default text layout listener)
package I0;
public final class y_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public y_2(int kind) { this.kind = kind; }
    public Object invoke(Object value) { return kotlin.Unit.INSTANCE; }
}
