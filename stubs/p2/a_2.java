// Compose UI stand-in: Constraints, packed here as maxWidth in the high and maxHeight in the low 32 bits
package p2;
public final class a_2 {
    public static int h(long c) { return (int) (c >>> 32); }
    public static int g(long c) { return (int) c; }
}
