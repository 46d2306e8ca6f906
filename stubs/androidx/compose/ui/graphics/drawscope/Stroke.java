// Compose UI stand-in: Stroke draw style
package androidx.compose.ui.graphics.drawscope;
public class Stroke {
    public final float width;
    public Stroke(float width, float miter, int cap, int join, int mask) { this.width = width; }
}
