// Compose runtime stand-in: a static composition local
package androidx.compose.runtime;
public class StaticProvidableCompositionLocal extends ProvidableCompositionLocal { public StaticProvidableCompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) { super(defaultFactory); } }
