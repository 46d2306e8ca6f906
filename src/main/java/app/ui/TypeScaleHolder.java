/*
 * Composition local for the TypeScale, falling back to 16 sp body and 12 sp caption.
 */
package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class TypeScaleHolder {
    public static final ProvidableCompositionLocal typeScale = new ProvidableCompositionLocal(() -> new TypeScale(16F, 12F));
}
