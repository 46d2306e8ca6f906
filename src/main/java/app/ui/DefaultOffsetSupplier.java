package app.ui;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the default for OFFSET_SPEC. Each call returns a new Color holding
 * Color.DEFAULT.
 */
public final class DefaultOffsetSupplier implements Function0 {
    public static final DefaultOffsetSupplier INSTANCE = new DefaultOffsetSupplier();

    @Override
    public final Object invoke() {
        long defaultValue = Color.DEFAULT;
        return new Color(defaultValue);
    }
}
