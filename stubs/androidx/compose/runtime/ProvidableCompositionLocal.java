// Compose runtime stand-in: a composition local with its default factory
package androidx.compose.runtime;
public class ProvidableCompositionLocal {
    public final kotlin.jvm.functions.Function0 defaultFactory;
    public ProvidableCompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) { this.defaultFactory = defaultFactory; }
    public ProvidedValue provides(Object value) { return new ProvidedValue(this, value); }
}
