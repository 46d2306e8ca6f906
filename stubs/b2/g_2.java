// Compose UI stand-in: AnnotatedString (K = text)
package b2;
public class g_2 implements CharSequence {
    public final String K;
    public g_2(String text) { K = text; }
    public int length() { return K.length(); }
    public char charAt(int i) { return K.charAt(i); }
    public g_2 subSequence(int start, int end) { return new g_2(K.substring(start, end)); }
    public boolean equals(Object o) { return o instanceof g_2 && K.equals(((g_2) o).K); }
    public int hashCode() { return K.hashCode(); }
    public String toString() { return K; }
}
