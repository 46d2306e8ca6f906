// Compose UI stand-in: Dp (compareTo compares two values)
package androidx.compose.ui.unit;
public final class Dp {
    public final float value;
    public Dp(float value) { this.value = value; }
    public static int compareTo(float a, float b) { return Float.compare(a, b); }
}
