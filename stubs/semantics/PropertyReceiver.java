// Compose UI stand-in: a semantics receiver holding the properties set on it
package semantics;
public class PropertyReceiver implements androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    public final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();
    public void set(Object key, Object value) { map.put(key, value); }
}
