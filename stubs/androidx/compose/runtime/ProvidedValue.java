// Compose runtime stand-in: a provided value (compositionLocal gets value)
package androidx.compose.runtime;
public final class ProvidedValue {
    public final ProvidableCompositionLocal compositionLocal;
    public final Object value;
    public ProvidedValue(ProvidableCompositionLocal compositionLocal, Object value) { this.compositionLocal = compositionLocal; this.value = value; }
}
