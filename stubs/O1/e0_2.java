// Compose UI stand-in: MeasureScope; k0 is layout(width, height, lines, placement)
package O1;
public class e0_2 extends placement.MeasureContext {
    public d0_2 k0(int width, int height, java.util.Map lines, kotlin.jvm.functions.Function1 placement) { return new d0_2(width, height, lines, placement); }
}
