// Compose UI stand-in: MeasureResult (size, alignment lines, placement function)
package O1;
public final class d0_2 {
    public final int width, height;
    public final java.util.Map lines;
    public final kotlin.jvm.functions.Function1 placement;
    public d0_2(int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement) { this.width = width; this.height = height; this.lines = lines; this.placement = placement; }
}
