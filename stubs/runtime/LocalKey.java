// Compose runtime stand-in: a composition local under a readable name
package runtime;
public class LocalKey extends ProvidedLocal { public LocalKey(kotlin.jvm.functions.Function0 a) { super(a); } }
