// Compose UI stand-in: Stroke draw style
package drawing;
public class StrokeStyle {
    public final float width;
    public StrokeStyle(float width, float miter, int cap, int join, int mask) { this.width = width; }
}
