// Compose UI stand-in: Density of a measure scope
package placement;
public class MeasureContext {
    public float density = 1f;
    public int roundToPx(float dp) { return Math.round(dp * density); }
}
