package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the default for OFFSET_SPEC. Each call returns a new Color holding
 * graphics.Color.DEFAULT.
 */
public final class DefaultOffsetSupplier implements Function0 {
    public static final DefaultOffsetSupplier INSTANCE = new DefaultOffsetSupplier();

    @Override
    public final Object invoke() {
        long defaultValue = graphics.Color.DEFAULT;
        return new graphics.Color(defaultValue);
    }
}
