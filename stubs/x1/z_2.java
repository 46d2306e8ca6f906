// Compose UI stand-in: Color(Int) packing and Paint()
package x1;
public final class z_2 {
    public static long c(int argb) { return ((long) argb) << 32; }
    public static M5.D_2 f() { return new M5.D_2(); }
}
