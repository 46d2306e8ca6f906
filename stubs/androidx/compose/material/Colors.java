// Material stand-in: Colors (onSurface)
package androidx.compose.material;
/**
 * Only onSurface is held, while Compose's Colors holds a full palette.
 */
public class Colors {
    final long onSurface;
    public Colors(long onSurface) { this.onSurface = onSurface; }
    public long getOnSurface_0d7_KjU() { return onSurface; }
}
