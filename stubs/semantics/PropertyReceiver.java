// Compose UI stand-in: a semantics receiver holding the properties set on it
package semantics;
public class PropertyReceiver implements Y1.A_2 {
    public final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();
    public void set(Object key, Object value) { map.put(key, value); }
    public void c(Object key, Object value) { set(key, value); }
}
