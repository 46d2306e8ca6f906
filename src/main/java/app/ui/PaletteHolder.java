package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PaletteHolder {
    // Defaults to the light baseline palette.
    public static final ProvidableCompositionLocal palette = new ProvidableCompositionLocal(() -> new Palette(x1.z_2.c(0xFF6200EE), x1.z_2.c(0xFF03DAC6), x1.z_2.c(0xFFFFFFFF), x1.z_2.c(0xFFFFFFFF), true));
}
