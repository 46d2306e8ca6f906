// Compose UI stand-in: AnnotatedString.Range (item a from b to c)
package b2;
public class e_2 {
    public final Object a;
    public final int b, c;
    public e_2(Object a, int b, int c) { this.a = a; this.b = b; this.c = c; }
    // copy: mask bits 1 and 2 keep this range's item and start
    public static e_2 a(e_2 e, Object item, int start, int mask) { return new e_2((mask & 1) != 0 ? e.a : item, (mask & 2) != 0 ? e.b : start, e.c); }
}
