/*
 * Draws a gauge as a composable group. renderGauge opens a restart group and uses the changed bits
 * to work out whether style differs. It then runs a defaults section and draws a track and a brush
 * arc on a canvas, or skips the group. At the end it registers a GaugeRenderer holding the same
 * arguments, and on recomposition that renderer calls renderGauge again, so the two classes form a
 * loop.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class GaugeRendererUtil {
    /**
     * Whether the body runs or is skipped, a GaugeRenderer is stored as the restart block so the group can
     * run again with the same arguments.
     */
    public static final void renderGauge(Modifier style, Brush brush, long startColor, long endColor, long trackColor, float strokeWidth, Composer composer, int changed) {
        // Opens the group with a fixed key. Every path closes it at endRestartGroup below, so the
        // two calls must stay paired.
        composer.startRestartGroup(258660814);
        int dirty;
        // Only style is compared. When bits 1 and 2 of changed are clear, bit 3 decides between
        // changed and changedInstance, and the result sets 4 if style differs or 2 if it is the
        // same. The other parameters just get fixed bits ORed in.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithDefaults = dirty | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirtyWithDefaults = dirty | 0x5b0;
        }
        if ((changed & 0x6000) == 0) {
            dirtyWithDefaults |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults |= 0x10000;
        }
        int finalDirty = 0xc00000 | ((0x180000 & changed) == 0 ? dirtyWithDefaults | 0x80000 : dirtyWithDefaults);
        // Tracing changed 0 with an unchanged style: dirty is 2 and finalDirty becomes 0xc925b2.
        // Masking with 0x492493 gives 0x492492, which equals 4793490, so shouldRun is false. With
        // a changed style, dirty 4 gives 0x492490 instead, and the body runs.
        if (composer.shouldExecute(finalDirty & 1, (0x492493 & finalDirty) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                colors.ColorSet colorSet = ((ColorSetHolder) composer.consume(ColorSetLocal.current)).colorSet;
                ProvidableCompositionLocal paletteLocal = PaletteHolder.palette;
                ColorKt.compositeOver(Color.withAlpha(((Palette) composer.consume(paletteLocal)).primaryColor(), 0.8F, 14), ((Palette) composer.consume(paletteLocal)).surfaceColor());
                ((Palette) composer.consume(paletteLocal)).surfaceColor();
                Palette palette = (Palette) composer.consume(paletteLocal);
                if (palette.isLight()) {
                    long secondary = palette.secondaryColor();
                    ColorKt.compositeOver(Color.withAlpha(palette.surfaceColor(), 0.6F, 14), secondary);
                } else {
                    palette.backgroundColor();
                }
            }
            composer.endDefaults();
            // Draws the track in trackColor, then the arc in the brush, strokeWidth wide, inside style.
            DrawScope.canvas(style, composer, d -> d.arc(new Color(trackColor), strokeWidth).arc(brush, strokeWidth));
        }
        // Both paths store the restart block. endRestartGroup may return null, and then no
        // restart block is stored.
        else composer.skipToGroupEnd();
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the caller's original changed value rather than finalDirty. GaugeRenderer
            // adds bit 0 itself when it replays the call.
            scope.block = new GaugeRenderer(style, brush, startColor, endColor, trackColor, strokeWidth, changed);
        }
    }
}
