// Kotlin's EmptyMap under an obfuscated name (J = the instance)
package ud;
public final class s_2 extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final s_2 J = new s_2();
    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() { return java.util.Collections.emptySet(); }
}
