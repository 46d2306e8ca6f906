// Compose UI stand-in: Constraints, packed here as maxWidth in the high and maxHeight in the low 32 bits
package androidx.compose.ui.unit;
public final class Constraints {
    public static int getMaxWidth_impl(long c) { return (int) (c >>> 32); }
    public static int getMaxHeight_impl(long c) { return (int) c; }
}
