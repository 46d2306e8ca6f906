// Kotlin's EmptyList under an obfuscated name (J = the instance)
package ud;
public final class r_2 extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final r_2 J = new r_2();
    public Object get(int i) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + i + "."); }
    public int size() { return 0; }
}
