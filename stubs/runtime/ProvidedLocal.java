// Compose runtime stand-in: a composition local under a readable name
package runtime;
public class ProvidedLocal extends c1.f1_2 { public ProvidedLocal(kotlin.jvm.functions.Function0 a) { super(a); } }
