// Compose UI stand-in: a placement block holding what it was built with (kind 19: subcompose measurables and policy); places nothing
package B0;
public final class b_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object a, b;
    public b_2(int kind, Object a, Object b) { this.kind = kind; this.a = a; this.b = b; }
    public Object invoke(Object scope) { return kotlin.Unit.INSTANCE; }
}
