/*
 * Composition local for the current Palette; when nothing provides one, it falls back to a light
 * Palette built from four color literals, with background and surface equal.
 */
package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

public abstract class PaletteHolder {
    // Defaults to the light baseline palette.
    public static final ProvidableCompositionLocal palette = new ProvidableCompositionLocal(() -> new Palette(ColorKt.Color(0xFF6200EE), ColorKt.Color(0xFF03DAC6), ColorKt.Color(0xFFFFFFFF), ColorKt.Color(0xFFFFFFFF), true));
}
