// Compose UI stand-in: Dp
package unit;
public final class Dimension {
    public final float value;
    public Dimension(float value) { this.value = value; }
    public static int compare(float a, float b) { return Float.compare(a, b); }
}
