// Compose UI stand-in: Offset, x and y floats packed in one long
package w1;
public final class b_2 {
    public final long a;
    public b_2(long a) { this.a = a; }
    public static long pack(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL); }
    public static float x(long o) { return Float.intBitsToFloat((int) (o >>> 32)); }
    public static float y(long o) { return Float.intBitsToFloat((int) o); }
}
