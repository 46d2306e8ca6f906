// Compose UI stand-in: TextRange, packed start and end (b = the empty range at 0)
package b2;
public final class Q_2 {
    public static final long b = 0L;
    public final long a;
    public Q_2(long a) { this.a = a; }
}
