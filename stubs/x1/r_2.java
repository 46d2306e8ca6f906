// Compose UI stand-in: Color under an obfuscated name (m = Unspecified, b = copy with alpha)
package x1;
public class r_2 extends graphics.Color {
    public static final long m = 16L;
    public r_2(long value) { super(value); }
    public static long b(long color, float alpha, int mask) { return withAlpha(color, alpha, mask); }
}
