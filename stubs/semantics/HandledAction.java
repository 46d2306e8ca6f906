// Compose UI stand-in: a semantics action by kind that reports itself handled
package semantics;
public final class HandledAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public HandledAction(int kind) { this.kind = kind; }
    public Object invoke() { return Boolean.TRUE; }
}
