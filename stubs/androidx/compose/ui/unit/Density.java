// Compose UI stand-in: Density (of a measure scope)
package androidx.compose.ui.unit;
public class Density {
    public float density = 1f;
    public int roundToPx(float dp) { return Math.round(dp * density); }
}
