// Compose UI stand-in: SemanticsPropertyReceiver (implemented by semantics.PropertyReceiver)
package Y1;
public interface A_2 { void c(Object key, Object value); }
