// Compose UI stand-in: a semantics action by kind that reports itself handled
package Y0;
public final class Q_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public Q_2(int kind) { this.kind = kind; }
    public Object invoke() { return Boolean.TRUE; }
}
