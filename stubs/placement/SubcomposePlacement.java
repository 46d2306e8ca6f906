// Compose UI stand-in: a placement block holding what it was built with (kind 19: subcompose measurables and policy); places nothing
package placement;
public final class SubcomposePlacement implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object measurables, policy;
    public SubcomposePlacement(int kind, Object measurables, Object policy) { this.kind = kind; this.measurables = measurables; this.policy = policy; }
    public Object invoke(Object scope) { return kotlin.Unit.INSTANCE; }
}
