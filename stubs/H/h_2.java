// Compose UI stand-in: the editing buffer made from a text and its selection
package H;
public final class h_2 {
    public final b2.g_2 a;
    public final long b;
    public h_2(b2.g_2 a, long b) { this.a = a; this.b = b; }
}
