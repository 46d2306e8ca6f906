// Compose UI stand-in: a placement block that places nothing
package B0;
public final class G_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public G_2(int kind) { this.kind = kind; }
    public Object invoke(Object scope) { return kotlin.Unit.INSTANCE; }
}
