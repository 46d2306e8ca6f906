// Compose UI stand-in: Color(Int) packing
package androidx.compose.ui.graphics;
public final class ColorKt {
    public static long Color(int argb) { return ((long) argb) << 32; }
}
