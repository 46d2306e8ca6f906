// Compose UI stand-in: default factory of a composition local that must be provided
package unnamed;
public final class ValueFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public ValueFactory(int kind) { this.kind = kind; }
    public Object invoke() { throw new IllegalStateException("CompositionLocal " + kind + " not present"); }
}
