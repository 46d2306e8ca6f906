// Compose UI stand-in: default values of composition locals by kind (4: full content alpha)
package defaults;
public final class DefaultFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public DefaultFactory(int kind) { this.kind = kind; }
    public Object invoke() { if (kind == 4) return 1f; throw new IllegalStateException("CompositionLocal " + kind + " not present"); }
}
