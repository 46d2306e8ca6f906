// Compose UI stand-in: TextFieldValue (text, selection, composition)
package g2;
public final class w_2 {
    public final b2.g_2 a;
    public final long b;
    public final Object c;
    public w_2(b2.g_2 a, long b, Object c) { this.a = a; this.b = b; this.c = c; }
}
