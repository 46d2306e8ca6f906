/*
 * Restart block for GaugeRendererUtil.renderGauge. It holds every argument of one call and, when
 * the runtime invokes it with a Composer, calls renderGauge again with those same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GaugeRenderer implements Function2 {

    public final long startColor;

    public final long endColor;

    public final long trackColor;

    public final float strokeWidth;

    public final int changedFlags;
    public final Modifier style;
    public final Brush brush;

    public GaugeRenderer(Modifier style, Brush brush, long startColor, long endColor, long trackColor, float strokeWidth, int changedFlags) {
        this.style = style;
        this.brush = brush;
        this.startColor = startColor;
        this.endColor = endColor;
        this.trackColor = trackColor;
        this.strokeWidth = strokeWidth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is unboxed and dropped. The stored flags get bit 0 set and go
        // through updateChangedFlags, so renderGauge receives bit 0, which it passes to
        // shouldExecute and checks in its defaults section.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GaugeRendererUtil.renderGauge(this.style, this.brush, this.startColor, this.endColor, this.trackColor, this.strokeWidth, composer, flags);
        return Unit.INSTANCE;
    }
}
