// Compose UI stand-in: SemanticsConfiguration, a semantics receiver holding the properties set on it
package androidx.compose.ui.semantics;
public class SemanticsConfiguration implements SemanticsPropertyReceiver {
    public final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();
    public void set(Object key, Object value) { map.put(key, value); }
}
