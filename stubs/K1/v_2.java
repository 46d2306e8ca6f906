// Compose UI stand-in: pointer change maths (h = positionChange)
package K1;
public final class v_2 {
    public static long h(w_2 e, boolean ignoreConsumed) {
        if (e.consumed && !ignoreConsumed) return 0L;
        return w1.b_2.pack(w1.b_2.x(e.position) - w1.b_2.x(e.previousPosition), w1.b_2.y(e.position) - w1.b_2.y(e.previousPosition));
    }
}
