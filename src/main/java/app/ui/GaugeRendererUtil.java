package app.ui;

public abstract class GaugeRendererUtil {
    /**
     * Whether the body runs or is skipped, a GaugeRenderer is stored as the restart block so the group can
     * run again with the same arguments.
     */
    public static final void renderGauge(modifier.UiModifier style, graphics.PaintBrush brush, long startColor, long endColor, long trackColor, float strokeWidth, runtime.Composer composer, int changed) {
        runtime.DefaultComposer composerImpl = (runtime.DefaultComposer) composer;
        composerImpl.startRestartGroup(258660814);
        int dirty;
        // When bits 1 and 2 of changed (mask 6) are zero, the first slot's state is computed here:
        // 4 if changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(style) : composerImpl.changedInstance(style)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later parameter slot receives fixed bits only when its mask in changed is zero.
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
        // The body runs unless the bits under mask 0x492493 equal 0x492492 (4793490), that is,
        // unless every slot reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(finalDirty & 1, (0x492493 & finalDirty) != 4793490)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, default computation is
            // skipped.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                colors.ColorSet colorSet = ((ColorSetHolder) composerImpl.consume(ColorSetLocal.current)).colorSet;
                runtime.ProvidedLocal paletteLocal = PaletteHolder.palette;
                graphics.ColorMath.compose(graphics.Color.withAlpha(((Palette) composerImpl.consume(paletteLocal)).primaryColor(), 0.8F, 14), ((Palette) composerImpl.consume(paletteLocal)).surfaceColor());
                ((Palette) composerImpl.consume(paletteLocal)).surfaceColor();
                Palette palette = (Palette) composerImpl.consume(paletteLocal);
                if (palette.isLight()) {
                    long secondary = palette.secondaryColor();
                    graphics.ColorMath.compose(graphics.Color.withAlpha(palette.surfaceColor(), 0.6F, 14), secondary);
                } else {
                    palette.backgroundColor();
                }
            }
            composerImpl.endDefaults();
            // Draws the track in trackColor, then the arc in the brush, strokeWidth wide, inside style.
            drawing.DrawScope.canvas(style, composerImpl, d -> d.arc(new graphics.Color(trackColor), strokeWidth).arc(brush, strokeWidth));
        }
        // Both paths store the restart block. endRestartGroup may return null, and then no
        // restart block is stored.
        else composerImpl.skipToGroupEnd();
        runtime.RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GaugeRenderer(style, brush, startColor, endColor, trackColor, strokeWidth, changed);
        }
    }
}
