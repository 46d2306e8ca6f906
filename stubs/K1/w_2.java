// Compose UI stand-in: PointerInputChange (a = consume)
package K1;
public class w_2 {
    public final long position, previousPosition;
    public final long c;
    public boolean consumed;
    public w_2(long previousPosition, long position) { this.previousPosition = previousPosition; this.position = c = position; }
    public void a() { consumed = true; }
}
