package app.ui;

import kotlin.jvm.functions.Function2;

// Provides a text size to the content.
public abstract class TextStyleProvider {
    public static final runtime.ProvidedLocal current = new runtime.ProvidedLocal(() -> 14F);

    public static void provide(float size, Function2 content, runtime.Composer composer, int changed) {
        runtime.ComposeFunctions.provide(current.provides(size), content, composer, changed);
    }
}
