// Compose UI stand-in: Offset, x and y floats packed in one long
package androidx.compose.ui.geometry;
public final class Offset {
    public final long packedValue;
    public Offset(long packedValue) { this.packedValue = packedValue; }
    public static float getX_impl(long o) { return Float.intBitsToFloat((int) (o >>> 32)); }
    public static float getY_impl(long o) { return Float.intBitsToFloat((int) o); }
}
