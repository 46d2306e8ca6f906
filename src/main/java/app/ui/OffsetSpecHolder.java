/*
 * Holds a static composition local whose default value is a Color supplied by
 * DefaultOffsetSupplier.
 */
package app.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class OffsetSpecHolder {
    public static final StaticProvidableCompositionLocal OFFSET_SPEC = new StaticProvidableCompositionLocal(DefaultOffsetSupplier.INSTANCE);
}
