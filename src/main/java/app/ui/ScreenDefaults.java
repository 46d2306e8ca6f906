/*
 * Holds shared UI constants, a 16 padding value and a 300-millisecond tween with fast-out-slow-in
 * easing and no delay, together with a helper that derives a faded color from the composition's
 * current Material colors.
 */
package app.ui;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

/**
 * Holds only static members, so it is used through the class name.
 */
public abstract class ScreenDefaults {
    public static final float defaultPadding = 16;
    public static final TweenSpec tweenSpec = AnimationSpecKt.tween$default(300, 0, EasingKt.getFastOutSlowInEasing(), 2);

    // Current content color with alpha 0.32.
    public static long disabledContentColor(Composer composer) {
        // Assumes the composer is a ComposerImpl; any other Composer implementation throws
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ProvidableCompositionLocal local = ColorsKt.getLocalColors();
        // Reads the Colors provided through LocalColors, takes its onSurface value and copies it
        // with alpha set to 0.32.
        return Color.copy_wmQWz5c$default(((Colors) composerImpl.consume(local)).getOnSurface_0d7_KjU(), 0.32F, 14);
    }
}
