// Compose UI stand-in: MeasureResult (size, alignment lines, placement function)
package androidx.compose.ui.layout;
/**
 * placeChildren returns the placement block unrun, where Compose's placeChildren places the
 * children itself.
 */
public final class MeasureResult {
    private final int width, height;
    private final java.util.Map alignmentLines;
    private final kotlin.jvm.functions.Function1 placeChildren;
    public MeasureResult(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placeChildren) { this.width = width; this.height = height; this.alignmentLines = alignmentLines; this.placeChildren = placeChildren; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public java.util.Map getAlignmentLines() { return alignmentLines; }
    public kotlin.jvm.functions.Function1 placeChildren() { return placeChildren; }
}
