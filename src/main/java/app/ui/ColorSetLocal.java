/*
 * Declares a composition local whose default value is a holder around a newly constructed
 * colors.ColorSet.
 */
package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorSetLocal {
    public static final ProvidableCompositionLocal current = new ProvidableCompositionLocal(() -> new ColorSetHolder(new colors.ColorSet()));
}
