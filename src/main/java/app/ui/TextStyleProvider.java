/*
 * Lets content read a text size: provide binds a size around content, and readers outside any
 * provide call get 14.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;

// Provides a text size to the content.
public abstract class TextStyleProvider {
    public static final ProvidableCompositionLocal current = new ProvidableCompositionLocal(() -> 14F);

    /**
     * The size applies only to reads made within content's composition.
     */
    public static void provide(float size, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(current.provides(size), content, composer, changed);
    }
}
