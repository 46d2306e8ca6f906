// Material stand-in: Colors (e = onSurface)
package Z0;
public class a0 {
    final long onSurface;
    public a0(long onSurface) { this.onSurface = onSurface; }
    public long e() { return onSurface; }
}
