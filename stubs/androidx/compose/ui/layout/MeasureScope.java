// Compose UI stand-in: MeasureScope; layout(width, height, alignmentLines, placementBlock)
package androidx.compose.ui.layout;
public class MeasureScope extends androidx.compose.ui.unit.Density {
    public MeasureResult layout(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) { return new MeasureResult(width, height, alignmentLines, placementBlock); }
}
