// Compose UI stand-in: a placement block that places nothing
package placement;
public final class EmptyPlacement implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public EmptyPlacement(int kind) { this.kind = kind; }
    public Object invoke(Object scope) { return kotlin.Unit.INSTANCE; }
}
