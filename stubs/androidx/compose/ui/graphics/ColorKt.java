// Compose UI stand-in: Color(Int) packing, luminance (relative luminance) and compositeOver (source-over compositing)
package androidx.compose.ui.graphics;
/**
 * Treats every colour as 8-bit sRGB in the high word, ignoring Compose's colour-space bits.
 */
public final class ColorKt {
    public static long Color(int argb) { return ((long) argb) << 32; }
    static double lin(long c, int shift) { double v = ((c >>> shift) & 0xFF) / 255.0; return v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4); }
    public static float luminance(long color) { return (float) (0.2126 * lin(color, 48) + 0.7152 * lin(color, 40) + 0.0722 * lin(color, 32)); }
    public static long compositeOver(long fg, long bg) {
        double fa = (fg >>> 56) / 255.0, ba = (bg >>> 56) / 255.0, a = fa + ba * (1 - fa);
        long r = Math.round(a * 255) << 56;
        for (int s = 48; s >= 32; s -= 8) r |= (a == 0 ? 0 : Math.round((((fg >>> s) & 0xFF) * fa + ((bg >>> s) & 0xFF) * ba * (1 - fa)) / a)) << s;
        return r;
    }
}
