// Compose UI stand-in: Color, ARGB packed in the high 32 bits as Compose packs sRGB colours (Unspecified, copy with alpha)
package androidx.compose.ui.graphics;
public class Color {
    public static final long DEFAULT = 0xFF000000L << 32;
    public static final long Unspecified = 16L;
    public final long value;
    public Color(long value) { this.value = value; }
    public static long withAlpha(long color, float alpha, int mask) { return ((long) Math.round(alpha * 255) << 56) | (color & 0x00FFFFFF00000000L); }
    public static long copy_wmQWz5c$default(long color, float alpha, int mask) { return withAlpha(color, alpha, mask); }
}
