package app.ui;

import Z0.a0;
import Z0.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public abstract class ScreenDefaults {
    public static final float defaultPadding = 16;
    public static final z0.E0_2 tweenSpec = z0.e_2.q(300, 0, z0.A_2.a, 2);

    // Current content color with alpha 0.32.
    public static long disabledContentColor(Composer composer) {
        // Assumes the composer is a ComposerImpl; any other Composer implementation throws
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ProvidableCompositionLocal local = b0_2.a;
        return Color.copy_wmQWz5c$default(((a0) composerImpl.consume(local)).e(), 0.32F, 14);
    }
}
